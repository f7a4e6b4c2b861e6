/*
 * Marks the balance as refreshing, forces a balance refresh through the balance use case, and logs
 * any failure other than a real cancellation.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods.payout

import logging.ErrorLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class RefreshBalanceJob(private val viewModel: PayoutViewModel) {
    suspend fun run() {
        viewModel.updateState(viewModel.state.value.copy(refreshingBalance = true))
        // cancellation is rethrown, timeouts are reported as failures
        val result = try {
            // The refresh result is not used here, so a successful refresh changes no state in
            // this job.
            Result.success(viewModel.balanceUseCase.refresh(force = true))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure {
            ErrorLogger.log(it)
        }
    }
}
