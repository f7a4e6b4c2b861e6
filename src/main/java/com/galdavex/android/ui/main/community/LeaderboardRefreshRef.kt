/*
 * Calls the leaderboard view model's refresh on every invoke, with no state checks.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.ui.main.community.leaderboard.LeaderboardViewModel
import kotlin.jvm.functions.Function0

internal class LeaderboardRefreshRef(
    private val receiver: LeaderboardViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.refresh()
    }
}
