/*
 * Reloads the user through getUserUseCase while dataLoading is set, and clears the flag whether
 * the call succeeds or fails, logging any failure. This job does not store the returned user.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods.payout

import logging.ErrorLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class RefreshUserJob(private val viewModel: PayoutViewModel) {
    suspend fun run() {
        viewModel.updateState(viewModel.state.value.copy(dataLoading = true))
        // cancellation is rethrown, timeouts are reported as failures
        val result = try {
            Result.success(viewModel.getUserUseCase.getUser())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess {
            // State is read again after the call, so changes made meanwhile by other jobs survive
            // this copy.
            viewModel.updateState(viewModel.state.value.copy(dataLoading = false))
        }.onFailure {
            viewModel.updateState(viewModel.state.value.copy(dataLoading = false))
            ErrorLogger.log(it)
        }
    }
}
