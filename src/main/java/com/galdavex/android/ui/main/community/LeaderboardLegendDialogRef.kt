/*
 * Opens the leaderboard legend as a fullscreen dialog through the view model's dialog host, keyed
 * by the legend modal's screen key. The content is built from the same view model, so it renders
 * whatever leaderboard state the optional load fills in.
 */
package com.galdavex.android.ui.main.community

import androidx.compose.runtime.internal.composableLambdaInstance
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.FullscreenDialogFactory
import com.galdavex.android.ui.main.community.leaderboard.LeaderboardLegendContent
import com.galdavex.android.ui.main.community.leaderboard.LeaderboardViewModel
import kotlin.jvm.functions.Function0

internal class LeaderboardLegendDialogRef(
    private val receiver: LeaderboardViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Start loading unless a load is running or has already failed.
        if (!receiver.state.value.isLoading && receiver.state.value.error == null) {
            receiver.loadLeaderboard()
        }
        val key = ConfluenceScreenKeys.ModalFullscreenLeaderboardLegend
        val content = composableLambdaInstance(1536085602, true, LeaderboardLegendContent(receiver, 1))
        // The dialog is shown whatever the load check decided, so it opens even while loading or
        // after an error.
        receiver.dialogHost.show(
            FullscreenDialogFactory.create(
                key,
                content
            )
        )
    }
}
