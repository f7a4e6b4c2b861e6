/*
 * Shows the summary card for one LeaderboardSummary inside a BaseDialogFragment. It wires the card
 * to an action handler and a dismiss action, both built from the view model and the dialog.
 */
package com.galdavex.android.ui.main.community.leaderboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.galdavex.android.dto.leaderboard.LeaderboardSummary
import com.galdavex.android.dialog.BaseDialogFragment
import kotlinx.coroutines.Dispatchers

internal class LeaderboardSummaryDialogContent(
    val viewModel: CommunityLeaderboardViewModel,
    val summary: LeaderboardSummary,
) {
    @Composable
    operator fun invoke(dialog: BaseDialogFragment) {
        val state by viewModel.publicState.collectAsState(Dispatchers.Main.immediate)
        // This is remembered on both keys, so recompositions reuse one handler. A new handler is
        // made only when the view model or dialog instance changes.
        val actionHandler =
            remember(viewModel, dialog) { LeaderboardActionHandler(viewModel, dialog) }
        // The dismiss callback also needs the view model, not only the dialog, so the dialog's own
        // dismiss is not passed directly.
        val onDismiss = remember(dialog, viewModel) { DismissAndMarkSeenAction(viewModel, dialog) }
        LeaderboardSummaryCard(
            summary = summary,
            actionHandler = actionHandler,
            onDismiss = onDismiss,
        )
    }
}
