/*
 * Decrements sendCodeAvailableIn and then waits one second, repeating while the value is positive
 * and the scope is active; starting from 3, it takes three steps to reach 0.
 */
package com.galdavex.android.ui.main.verify.sms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun VerifySmsViewModel.runAvailableTimer(scope: CoroutineScope) {

    while (publicState.value.sendCodeAvailableIn > 0 && scope.isActive) {
        updateState { state ->
            state.copy(sendCodeAvailableIn = state.sendCodeAvailableIn - 1)
        }

        delay(1000L)
    }
}
