/*
 * Submits a payout using the method id, withdraw amount and balance type from the view model's
 * current state, plus the verification code, then force-refreshes the balance. On success it
 * clears isCreatingPayout, records analytics, plays a completion sound, shows the payout request
 * screen and navigates to the payout methods route. On failure it logs the error, records
 * analytics, clears the flag and shows either the identity verification modal or a failure modal
 * whose retry calls onTryAgainClick. This class clears isCreatingPayout but never sets it.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout

import com.galdavex.android.analytics.AnalyticsEvent
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.FullscreenDialog
import com.galdavex.android.dialog.ModalDialog
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.route
import com.galdavex.android.manager.SoundManager
import com.galdavex.android.navigator.NavigationRoute
import com.galdavex.android.network.exceptions.ApiException
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class CreatePayoutAction(
    private val viewModel: PayoutViewModel,
    private val verificationCode: String,
    private val onTryAgainClick: () -> Unit
) {
    suspend operator fun invoke() {
        runCatching {
            viewModel.payoneerUseCase.createPayout(
                payoutMethodId = viewModel.state.value.payoutMethod.id,
                amount = viewModel.state.value.withdrawAmount,
                balanceType = viewModel.state.value.balanceType,
                confirmationCode = verificationCode
            )
            // The balance refresh has its own runCatching. A refresh that fails after the payout
            // was created is only logged and does not take the failure path.
            runCatching { viewModel.balanceUseCase.refreshBalance(force = true) }
                .onFailure {
                    // A cancellation during the refresh leaves this inner block and the outer
                    // onFailure rethrows it. Invoke then exits after the payout was created,
                    // without the success screen or navigation. A refresh timeout is only logged.
                    if (it is CancellationException && it !is TimeoutCancellationException) throw it
                    Timber.e(it)
                }
        }.onFailure {
            // Cancellation is passed on; only timeouts count as a failure
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
        }.onSuccess {
            // Reached only when createPayout returned; each state read below takes the value
            // current at that moment.
            viewModel.setState(viewModel.state.value.copy(isCreatingPayout = false))
            viewModel.analyticsTracker.track(AnalyticsEvent.PayoutSucceeded)
            viewModel.soundManager.play(SoundManager.Sound.FEATURE_COMPLETE)
            viewModel.dialogHost.show(
                FullscreenDialog.create(
                    key = ConfluenceScreenKeys.ModalBalancePayoutRequest
                ) {
                    // The lambda reads payoutMethod and amount from state when it runs; amount is
                    // a separate field from the withdrawAmount submitted above.
                    PayoutRequestContent(
                        payoutMethod = viewModel.state.value.payoutMethod,
                        amount = viewModel.state.value.amount
                    )
                }
            )
            viewModel.navigator.navigate(NavigationRoute(route(Screen.PayoutMethods::class)))
        }.onFailure { error ->
            Timber.e(error)
            viewModel.analyticsTracker.track(AnalyticsEvent.PayoutFailed)
            viewModel.setState(viewModel.state.value.copy(isCreatingPayout = false))
            // Identity verification is checked first and gets its own content with navigator
            // access and no retry callback.
            if (error is ApiException && error.errorCode == ErrorCode.USER_IDENTITY_VERIFICATION_REQUIRED) {
                viewModel.dialogHost.show(
                    ModalDialog.create(ConfluenceScreenKeys.ModalBalancePayoutFailed) {
                        IdentityVerificationContent(viewModel.navigator)
                    }
                )
            } else {
                // String resource ids of the failure message
                val messageResId = when {
                    // Only ApiException codes are told apart; any other error, including a
                    // timeout, falls to the last branch.
                    error is ApiException && error.errorCode == ErrorCode.INCORRECT_CONFIRMATION_CODE -> 2131953437

                    error is ApiException && error.errorCode == ErrorCode.HAS_PENDING_PAYOUTS -> 2131952772

                    else -> 2131952775
                }
                viewModel.dialogHost.show(
                    ModalDialog.create(ConfluenceScreenKeys.ModalBalancePayoutFailed) {
                        PayoutFailedContent(messageResId, onTryAgainClick)
                    }
                )
            }
        }
    }
}
