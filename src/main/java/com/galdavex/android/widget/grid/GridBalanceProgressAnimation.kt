/*
 * Sets the balance progress flags: at or above minimum payout, waits 1.5 seconds, then hides
 * progress and marks payout reached.
 */
package com.galdavex.android.widget.grid

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import unnamed.GridBalanceState

private suspend fun animateBalanceReached(
    currentBalance: Double,
    state: GridBalanceState,
    isVisible: MutableState<Boolean>,
    hasReachedMinPayout: MutableState<Boolean>
) {
    // Inclusive test, so balance 5.0 with minPayout 5.0 counts as reached.
    if (currentBalance >= state.minPayout) {
        delay(1500L)
        isVisible.value = false
        hasReachedMinPayout.value = true
    } else {
        // Below the threshold, visibility follows the state's flag.
        isVisible.value = state.isProgressVisible
    }
}
