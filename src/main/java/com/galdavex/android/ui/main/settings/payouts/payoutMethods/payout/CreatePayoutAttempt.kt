/*
 * Submits a payout request built from the current state's method, address and amount plus a
 * one-time code, then shows the outcome as a bottom sheet. It runs as a suspend extension of
 * PayoutViewModel, so it reads and writes that model's state and uses its use case, analytics,
 * dialog manager, navigator and data store. The caller is expected to have set isLoadingAction,
 * and both outcomes clear it. On success it tracks the event, shows a success sheet and navigates
 * to the payouts screen. On failure it maps known API error codes to messages and offers a retry
 * through the caller's callback.
 */
package com.galdavex.android.ui.main.settings.payouts.payoutMethods.payout

import androidx.lifecycle.viewModelScope
import com.galdavex.android.R
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dialog.rate.RateBottomSheet
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.analytics.AnalyticsEvent
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.widget.GeneralBottomSheetScreen
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

internal suspend fun PayoutViewModel.createPayoutAttempt(
    verificationCode: String,
    onTryAgainClick: () -> Unit,
) {
    // Timeouts count as failures; any other cancellation is passed on.
    val result = try {
        Result.success(
            payoutUseCase.createPayout(
                payoutMethod = state.payoutMethod.id,
                address = state.btcAddress,
                amountInUsd = state.amount,
                oneTimeCode = verificationCode,
            )
        )
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        // TimeoutCancellationException is itself a CancellationException, so its catch has to stay
        // above this one or timeouts would be rethrown instead of reported.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess {
        setState(state.copy(isLoadingAction = false))
        analyticsManager.track(AnalyticsEvent.PayoutSucceededEvent)
        dialogManager.show(
            PawnsBottomSheetDialog {
                GeneralBottomSheetScreen(
                    dismiss = { it.dismissAllowingStateLoss() },
                    title = R.string.payout_success_title,
                    body = R.string.payout_success_description,
                    image = R.drawable.il_payout_success,
                    buttonSecondary = BottomSheetButton.TextButton.ButtonClickTask(
                        text = R.string.common_continue,
                        onClick = {
                            viewModelScope.launch {
                                // Settings are read only when Continue is tapped, in a new
                                // viewModelScope coroutine because readSettings suspends; the
                                // rating sheet appears only if RateBottomSheet.shouldShow accepts
                                // them.
                                if (RateBottomSheet.shouldShow(dataStore.readSettings())) {
                                    dialogManager.show(RateBottomSheet.newInstance())
                                }
                            }
                        },
                    ),
                )
            }
        )
        // Runs right after the sheet is handed to the dialog manager, without waiting for the user
        // to dismiss it.
        appNavigator.navigate(Screen.Payouts)
    }.onFailure {
        Timber.d(it)
        analyticsManager.track(AnalyticsEvent.PayoutFailedEvent)
        setState(state.copy(isLoadingAction = false))
        val errorMessage = it.let { throwable ->
            when {
                // Only these two ApiException codes get their own message; any other code, a
                // non-API error or a timeout falls through to the generic description.
                throwable is ApiException && throwable.error.code == "incorrect_confirmation_code" -> {
                    R.string.payout_error_incorrect_verification_code
                }

                throwable is ApiException && throwable.error.code == "has_pending_payouts" -> {
                    R.string.payout_error_has_pending_payouts
                }

                else -> {
                    R.string.payout_failed_description
                }
            }
        }
        // The retry button just calls onTryAgainClick, so what a retry does is decided by the
        // caller; the secondary button carries no task.
        dialogManager.show(
            PawnsBottomSheetDialog {
                GeneralBottomSheetScreen(
                    dismiss = { it.dismissAllowingStateLoss() },
                    title = R.string.payout_failed_title,
                    body = errorMessage,
                    image = R.drawable.il_payout_failed,
                    buttonPrimary = BottomSheetButton.TextButton.ButtonClickTask(
                        text = R.string.common_try_again,
                        onClick = onTryAgainClick,
                    ),
                    buttonSecondary = BottomSheetButton.TextButton.ButtonNoTask(
                        text = R.string.common_ignore,
                    ),
                )
            }
        )
    }
}
