/*
 * Fetches the user while isLoadingUser is set and logs any failure; this action does not store the
 * fetched user.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout

import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class RefreshUserAction(
    private val viewModel: PayoutViewModel
) {
    suspend operator fun invoke() {
        viewModel.setState(viewModel.state.value.copy(isLoadingUser = true))
        runCatching {
            viewModel.userUseCase.getUser()
        }.onFailure {
            // Cancellation is passed on; only timeouts count as a failure
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
        }.also {
            // Clears the flag on success and on ordinary failure; a rethrown non-timeout
            // cancellation skips this step.
            viewModel.setState(viewModel.state.value.copy(isLoadingUser = false))
        }.onFailure {
            Timber.e(it)
        }
    }
}
