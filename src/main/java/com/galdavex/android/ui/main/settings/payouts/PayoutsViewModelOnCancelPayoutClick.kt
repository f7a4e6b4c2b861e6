/*
 * Builds the bottom sheet that asks the user to confirm canceling a pending payout, as an
 * extension on PayoutsViewModel. The yes button sends the cancel request and updates the view
 * model's state, and the no button carries no task. The sheet's close action is the dialog's
 * dismissAllowingStateLoss.
 */
package com.galdavex.android.ui.main.settings.payouts

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import com.galdavex.android.R
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton.TextButton.ButtonClickTask
import com.galdavex.android.dto.BottomSheetButton.TextButton.ButtonNoTask
import com.galdavex.android.widget.GeneralBottomSheetScreenResources
import kotlinx.coroutines.launch

@Composable
fun PayoutsViewModel.onCancelPayoutClickSheet(bottomSheet: PawnsBottomSheetDialog) =
    GeneralBottomSheetScreenResources(
        closeSheetFun = bottomSheet::dismissAllowingStateLoss,
        title = R.string.payout_cancel_title,
        description = R.string.payout_cancel_description,
        leftButton = ButtonClickTask(
            R.string.common_yes,
            {
                // The flag is set before the coroutine launches, so the screen shows the cancel as
                // in progress right away.
                updateState { copy(isCancelingPayout = true) }
                viewModelScope.launch {
                    safeCall {
                        payoutUseCase.cancelPayout()
                    }.onSuccess {
                        // Success sets the pending amount to zero locally and marks the payout as
                        // no longer cancelable, without downloading the balance again.
                        updateState {
                            copy(
                                pendingBalanceAmount = 0.0,
                                isPayoutCancelable = false,
                                isCancelingPayout = false
                            )
                        }
                    }.onFailure {
                        // Failure only clears the progress flag; the pending amount and
                        // isPayoutCancelable keep their earlier values.
                        qh.a_2.a.d(it)
                        updateState {
                            copy(
                                isCancelingPayout = false
                            )
                        }
                    }
                }
            }
        ),
        rightButton = ButtonNoTask(
            R.string.common_no
        )
    )
