/*
 * Loads the user's payout data and stores its Payoneer email and BTC address, with
 * isLoadingPayoutData set during the request. Failures are only logged.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class RefreshUserPayoutDataAction(
    private val viewModel: PayoutViewModel
) {
    suspend operator fun invoke() {
        viewModel.setState(viewModel.state.value.copy(isLoadingPayoutData = true))
        runCatching {
            viewModel.payoneerUseCase.getUserPayoutData()
        }.onFailure {
            // Cancellation is passed on; only timeouts count as a failure
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
        }.onSuccess { userPayoutData ->
            viewModel.setState(
                viewModel.state.value.copy(
                    isLoadingPayoutData = false,
                    payoneerEmail = userPayoutData.payoneerEmail,
                    btcAddress = userPayoutData.btcAddress
                )
            )
            // A pending isLinked flag is consumed here, so the amount is revalidated once with the
            // freshly loaded email and address.
            if (viewModel.state.value.isLinked) {
                viewModel.setState(viewModel.state.value.copy(isLinked = false))
                // Launched in viewModelScope and not awaited, so this invoke returns before
                // validation finishes and the validation is not cancelled with the caller.
                viewModel.viewModelScope.launch { ValidateWithdrawAmountAction(viewModel).invoke() }
            }
        }.onFailure { error ->
            viewModel.setState(viewModel.state.value.copy(isLoadingPayoutData = false))
            Timber.e(error)
        }
    }
}
