/*
 * Loads the user's payout data while paymentDataLoading is set, and on success stores its
 * btcAddress as the payout destination and clears the flag in the same copy. On failure it clears
 * the flag, leaves the earlier destination in place and logs the error.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods.payout

import logging.ErrorLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class RefreshUserPayoutDataJob(private val viewModel: PayoutViewModel) {
    suspend fun run() {
        viewModel.updateState(viewModel.state.value.copy(paymentDataLoading = true))
        // cancellation is rethrown, timeouts are reported as failures
        val result = try {
            Result.success(viewModel.payoutUseCase.getUserPayoutData())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The destination stored here is what CreatePayoutJob later sends as
        // payoutConfigurationId.
        result.onSuccess { response ->
            viewModel.updateState(
                viewModel.state.value.copy(
                    destination = response.btcAddress,
                    paymentDataLoading = false,
                ),
            )
        }.onFailure {
            viewModel.updateState(viewModel.state.value.copy(paymentDataLoading = false))
            ErrorLogger.log(it)
        }
    }
}
