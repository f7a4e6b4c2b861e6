/*
 * Every five minutes, starting after a first five-minute wait, launches a balance update when the
 * screen is hidden; the loop stops when the passed scope becomes inactive.
 */
package com.galdavex.android.ui.main

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun BalanceViewModel.pollBalance(scope: CoroutineScope) {
    delay(300_000L)

    while (scope.isActive) {
        // Only sync in the background if the screen is not visible
        if (!screenState.isVisible) {
            // Updates run in viewModelScope, not the passed scope, so an update already launched
            // is not cancelled when the passed scope is.
            viewModelScope.launch {
                try {
                    balanceUseCase.updateBalance(isInitialSync = false)
                } catch (e: Throwable) {
                    if (e is CancellationException && e !is TimeoutCancellationException) {
                        throw e
                    }
                    // Failures are ignored here
                }
            }
        }

        delay(300_000L)
    }
}
