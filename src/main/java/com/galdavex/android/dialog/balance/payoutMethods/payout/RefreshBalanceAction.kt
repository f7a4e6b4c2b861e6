package com.galdavex.android.dialog.balance.payoutMethods.payout

import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class RefreshBalanceAction(
    private val viewModel: PayoutViewModel
) {
    suspend operator fun invoke() {
        // The refreshing flag is set before the request so the UI shows progress straight away.
        viewModel.setState(viewModel.state.value.copy(isRefreshingBalance = true))
        runCatching {
            viewModel.balanceUseCase.refreshBalance(force = true)
        }.onFailure {
            // Cancellation is passed on; only timeouts count as a failure
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
        }.onSuccess {
            viewModel.setState(viewModel.state.value.copy(isRefreshingBalance = false))
        }.onFailure {
            // A failed refresh is logged and the refreshing flag cleared; no dialog is shown.
            viewModel.setState(viewModel.state.value.copy(isRefreshingBalance = false))
            Timber.e(it)
        }
    }
}
