/*
 * Shows one of two leaderboard dialogs inside a host dialog, chosen by the Kind fixed at
 * construction. Both branches read the same view-model state, cast the untyped host to
 * BaseDialogFragment and use its dismissAllowingStateLoss as the close callback.
 */
package com.galdavex.android.ui.main.community.leaderboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.galdavex.android.dialog.BaseDialogFragment
import kotlinx.coroutines.Dispatchers

internal class LeaderboardDialogContent(
    val viewModel: CommunityLeaderboardViewModel,
    val kind: Kind,
) {
    // The legend dialog is hosted by a DialogHandle, the history dialog by a BaseDialogFragment2.
    @Composable
    operator fun invoke(dialog: Any) {
        // Collecting on Dispatchers.Main.immediate applies updates at once when already on the
        // main thread, with no extra dispatch.
        val state by viewModel.publicState.collectAsState(Dispatchers.Main.immediate)
        when (kind) {
            Kind.LEGEND -> {
                // The cast throws ClassCastException if the host passed in is not a
                // BaseDialogFragment.
                val legendDialog = dialog as BaseDialogFragment
                // The remember key keeps the same bound callback across recompositions and makes a
                // new one only when the host changes.
                val onDismiss = remember(legendDialog) { legendDialog::dismissAllowingStateLoss }
                CommunityLeaderboard.LegendDialog(
                    onDismiss = onDismiss,
                    isLoading = state.isLoading,
                    legend = state.legend,
                )
            }

            Kind.HISTORY -> {
                val historyDialog = dialog as BaseDialogFragment
                val onDismiss = remember(historyDialog) { historyDialog::dismissAllowingStateLoss }
                LeaderboardHistoryDialog(
                    onDismiss = onDismiss,
                    isLoading = state.isLoadingHistory,
                    historyEntries = state.historyEntries,
                )
            }
        }
    }

    /**
     * Selects which dialog the invoke operator renders.
     */
    enum class Kind {
        LEGEND,
        HISTORY
    }
}
