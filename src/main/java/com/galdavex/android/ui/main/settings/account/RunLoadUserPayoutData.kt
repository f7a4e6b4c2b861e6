/*
 * Loads the saved payout BTC address into view state, with isPayoutInitialLoading set around the
 * call.
 */
package com.galdavex.android.ui.main.settings.account

import kotlinx.coroutines.TimeoutCancellationException
import logging.ErrorLog
import java.util.concurrent.CancellationException

internal suspend fun AccountSettingsViewModel.runLoadUserPayoutData() {
    updateState { it.copy(isPayoutInitialLoading = true) }
    runCatching { payoutUseCase.getUserPayoutData() }
        .onFailure { error ->
            // Cancellation propagates; a timeout is handled as an ordinary failure
            if (error is CancellationException && error !is TimeoutCancellationException) throw error
        }
        .onSuccess { response ->
            updateState {
                // The address fills both the editable and the initial field, so the two start
                // equal.
                it.copy(
                    payoutBtcAddress = response.btcAddress,
                    initialPayoutBtcAddress = response.btcAddress,
                    isPayoutInitialLoading = false
                )
            }
        }
        .onFailure { error ->
            ErrorLog.instance.logError(error)
            // This second failure handler runs only when the first one did not rethrow, so
            // timeouts and other errors are logged here. The loading flag is cleared, and the
            // address fields keep their previous values.
            updateState { it.copy(isPayoutInitialLoading = false) }
        }
}
