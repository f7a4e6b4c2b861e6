/*
 * Validates the current withdraw amount for the selected method, balance type, Payoneer email and
 * BTC address, with isValidatingAmount set during the call. On success, the returned withdraw, fee
 * and receive amounts replace the state's values. On failure, the error is logged and the generic
 * error modal is shown.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout

import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class ValidateWithdrawAmountAction(
    private val viewModel: PayoutViewModel
) {
    suspend operator fun invoke() {
        viewModel.setState(viewModel.state.value.copy(isValidatingAmount = true))
        runCatching {
            viewModel.payoneerUseCase.validateWithdrawAmount(
                payoutMethodId = viewModel.state.value.payoutMethod.id,
                amount = viewModel.state.value.withdrawAmount,
                balanceType = viewModel.state.value.balanceType,
                payoneerEmail = viewModel.state.value.payoneerEmail,
                btcAddress = viewModel.state.value.btcAddress
            )
        }.onFailure {
            // Cancellation is passed on; only timeouts count as a failure
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
        }.onSuccess { validateResult ->
            val safeWithdrawAmount = validateResult.withdrawAmount.coerceAtLeast(0.0)
            // Negative results are clamped to zero: a fee of -0.5 becomes 0.0, while 1.25 stays.
            // The stored withdrawAmount is what CreatePayoutAction later submits.
            val safeFeeAmount = validateResult.feeAmount.coerceAtLeast(0.0)
            val safeReceiveAmount = validateResult.receiveAmount.coerceAtLeast(0.0)
            viewModel.setState(
                viewModel.state.value.copy(
                    isValidatingAmount = false,
                    withdrawAmount = safeWithdrawAmount,
                    feeAmount = safeFeeAmount,
                    receiveAmount = safeReceiveAmount
                )
            )
        }.onFailure { error ->
            Timber.e(error)
            // The flag is cleared before the modal is shown, and no amounts in state change on
            // failure.
            viewModel.setState(viewModel.state.value.copy(isValidatingAmount = false))
            viewModel.dialogHost.show(viewModel.errorModalFactory.create())
        }
    }
}
