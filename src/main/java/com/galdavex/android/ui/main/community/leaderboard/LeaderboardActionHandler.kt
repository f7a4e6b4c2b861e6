/*
 * Packs three leaderboard callbacks into one function object, where mode decides what onEvent and
 * the argument mean. Mode 2 takes LeaderboardData as onEvent and the current State as its
 * argument, and returns the updated State. Mode 1 takes a summary dialog and an image URL and
 * opens the share kit. Its target callback is a mode 0 handler, which closes that dialog and marks
 * the summary as seen. Passing types that a mode does not expect makes its casts throw
 * ClassCastException.
 */
package com.galdavex.android.ui.main.community.leaderboard

import com.galdavex.android.dialog.sharekit.ShareKitDialog
import com.galdavex.android.dialog.sharekit.createDialog
import com.galdavex.android.dto.ImageWrapper
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.ShareTarget
import com.galdavex.android.dto.leaderboard.LeaderboardData
import com.galdavex.android.dto.leaderboard.LeaderboardPeriod
import com.galdavex.android.dialog.BaseDialogFragment

internal class LeaderboardActionHandler(
    val onEvent: Any,
    val viewModel: CommunityLeaderboardViewModel,
    val mode: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                // A share target was picked: close the summary dialog and mark the summary as seen
                val dialog = onEvent as BaseDialogFragment
                dialog.dismissAllowingStateLoss()
                viewModel.setSummaryAsSeen()
                Unit
            }
            1 -> {
                // Opens the share kit for the summary image
                val dialog = onEvent as BaseDialogFragment
                val image = value as String
                val dialogManager = viewModel.dialogManager
                val shareKitDialog = ShareKitDialog.createDialog(
                    ImageWrapper(PawnsImageSource.Url(image)),
                    onTargetSelected = LeaderboardActionHandler(dialog, viewModel, 0) as (ShareTarget) -> Unit
                )
                dialogManager.showDialog(shareKitDialog)
                Unit
            }
            else -> {
                val state = value as State
                val leaderboardData = onEvent as LeaderboardData
                // Weekly wins when present. For example, data with both weekly and allTime selects
                // WEEKLY, data with only allTime selects ALL_TIME, and data with neither keeps the
                // period from the view model's own state, not from the state passed in.
                val newPeriod = when {
                    leaderboardData.weekly != null -> LeaderboardPeriod.WEEKLY
                    leaderboardData.allTime != null -> LeaderboardPeriod.ALL_TIME
                    else -> viewModel.state.value.currentPeriod
                }

                // Every data field is overwritten, so a null in the response clears whatever was
                // shown before.
                state.copy(
                    isLoading = false,
                    currentPeriod = newPeriod,
                    weekly = leaderboardData.weekly,
                    allTime = leaderboardData.allTime,
                    legend = leaderboardData.legend,
                    lastWeekSummary = leaderboardData.lastWeekSummary
                )
            }
        }
    }

    /**
     * A shorthand for mode 1 that stores the summary dialog as onEvent.
     */
    constructor(viewModel: CommunityLeaderboardViewModel, dialog: BaseDialogFragment) : this(dialog, viewModel, 1)
}
