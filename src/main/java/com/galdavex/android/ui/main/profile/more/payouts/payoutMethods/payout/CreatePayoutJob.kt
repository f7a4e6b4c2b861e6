/*
 * Submits a payout request built from the current payout state and a verification code, then
 * reports the outcome to the user. Regular earnings go through createPayout and referral earnings
 * through createPayoutLegacy, and both read the method id, destination and amount from state at
 * call time. On success it forces a balance refresh, clears createPayoutLoading, tracks the event,
 * plays a sound, shows a confirmation dialog and navigates to the payout methods screen. On
 * failure it clears the same flag and picks an error dialog from the API error code.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods.payout

import com.galdavex.android.R
import com.galdavex.android.dialog.ConfirmationDialog
import com.galdavex.android.dialog.DialogFactory
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.route
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.manager.SoundManager
import com.galdavex.android.manager.analytics.AnalyticsEvent
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.navigator.NavigationRoute
import navigation.NavigationAction
import logging.ErrorLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class CreatePayoutJob(
    private val viewModel: PayoutViewModel,
    private val verificationCode: String,
    private val onTryAgainClick: () -> Unit,
) {
    suspend fun run() {
        val currentState = viewModel.state
        // cancellation is rethrown, timeouts are reported as failures
        val result = try {
            Result.success(
                when (currentState.value.balanceType) {
                    // balanceId comes from the selected payout method's id, and
                    // payoutConfigurationId comes from destination, which RefreshUserPayoutDataJob
                    // fills from the user's payout data.
                    BalanceType.REGULAR_EARNINGS ->
                        viewModel.payoutUseCase.createPayout(
                            balanceId = currentState.value.payoutMethod.id,
                            payoutConfigurationId = currentState.value.destination,
                            amount = currentState.value.amount,
                            verificationCode = verificationCode,
                        )

                    BalanceType.REFERRAL_EARNINGS ->
                        viewModel.payoutUseCase.createPayoutLegacy(
                            balanceId = currentState.value.payoutMethod.id,
                            payoutConfigurationId = currentState.value.destination,
                            amount = currentState.value.amount,
                            verificationCode = verificationCode,
                        )
                }.also {
                    // Forced balance refresh runs only after the payout call returns; if it
                    // throws, the failure is only logged, as the payout was created.
                    try {
                        viewModel.balanceUseCase.refresh(force = true)
                    } catch (e: Throwable) {
                        // This follows the same rule as the outer catches: a real cancellation
                        // propagates, while a timeout of the refresh is only logged, so the payout
                        // is still reported as a success.
                        if (e is CancellationException && e !is TimeoutCancellationException) throw e
                        ErrorLogger.log(e)
                    }
                },
            )
        } catch (e: TimeoutCancellationException) {
            // This catch must come before the general CancellationException one, since
            // TimeoutCancellationException extends it; in the other order a timeout would be
            // rethrown like a real cancellation.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result
            .onSuccess {
                // State is read afresh here, so fields changed while the request ran are kept and
                // only the loading flag is cleared.
                viewModel.updateState(currentState.value.copy(createPayoutLoading = false))
                viewModel.analyticsManager.track(AnalyticsEvent.PAYOUT_SUCCESS)
                viewModel.soundManager.play(SoundManager.Sound.FEATURE_COMPLETE)
                viewModel.dialogManager.show(
                    ConfirmationDialog.create(R.string.success_your_payout_request_has_been_created) {
                        ConfirmedContent(viewModel)
                    },
                )
                viewModel.navigator.navigate(NavigationAction(NavigationRoute(route(Screen.PayoutMethods::class))))
            }.onFailure { throwable ->
                ErrorLogger.log(throwable)
                viewModel.analyticsManager.track(AnalyticsEvent.PAYOUT_FAILED)
                viewModel.updateState(currentState.value.copy(createPayoutLoading = false))
                // Anything that is not an ApiException yields a null code, so none of the three
                // flags below is set and the generic message is shown.
                val apiException = throwable as? ApiException
                val apiErrorCode = apiException?.errorCode()
                val isIncorrectCode =
                    apiErrorCode == ErrorCode.INCORRECT_CONFIRMATION_CODE
                val isPendingPayouts =
                    apiErrorCode == ErrorCode.HAS_PENDING_PAYOUTS
                val isIdentityVerificationRequired =
                    apiErrorCode == ErrorCode.USER_IDENTITY_VERIFICATION_REQUIRED
                // Identity verification gets its own content without the retry callback, while
                // every other failure shows error content that offers a retry.
                if (isIdentityVerificationRequired) {
                    viewModel.dialogManager.show(
                        DialogFactory.create(R.string.bitcoin_verify_account) {
                            IdentityVerificationContent(viewModel)
                        },
                    )
                } else {
                    viewModel.dialogManager.show(
                        DialogFactory.create(R.string.bitcoin_verify_account) {
                            ConfirmationErrorContent(
                                descText =
                                    when {
                                        // The first match wins: INCORRECT_CONFIRMATION_CODE gives
                                        // the check-email text, HAS_PENDING_PAYOUTS gives the
                                        // pending text, and any other code or none gives the
                                        // try-later text.
                                        isIncorrectCode -> R.string.incorrect_verification_code_please_check_the_email_and_try_again
                                        isPendingPayouts -> R.string.error_pending_payouts_message
                                        else -> R.string.error_the_request_could_not_be_completed_try_again_later
                                    },
                                retryClick = onTryAgainClick,
                            )
                        },
                    )
                }
            }
    }
}
