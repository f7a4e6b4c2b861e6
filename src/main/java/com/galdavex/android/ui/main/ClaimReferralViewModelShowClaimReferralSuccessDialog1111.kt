/*
 * Starts a forced balance download in viewModelScope without waiting for it, and swallows its
 * failures and timeouts.
 */
package com.galdavex.android.ui.main

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

internal fun ClaimReferralViewModel.downloadBalanceAfterSuccess() {
    viewModelScope.launch {
        // Failures and timeouts are ignored, any other cancellation is passed on
        try {
            balanceUseCase.downloadBalance(force = true)
        } catch (e: TimeoutCancellationException) {
        } catch (e: CancellationException) {
            // TimeoutCancellationException subclasses this type, hence the earlier catch; other
            // cancellations are rethrown so the coroutine stops.
            throw e
        } catch (e: Throwable) {
        }
    }
}
