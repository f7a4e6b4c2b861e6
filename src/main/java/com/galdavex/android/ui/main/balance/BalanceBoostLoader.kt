/*
 * Fetches the current boost into state and, when a boost first appears, counts its timeLeft down
 * in place until the boost is cleared. isLoadingBoost is set before the fetch and cleared on both
 * success and failure. On failure, onBoostLoadFailed also drops any boost being shown.
 */
package com.galdavex.android.ui.main.balance

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal suspend fun BalanceViewModel.loadBoost() {
    setState(publicState.value.copy(isLoadingBoost = true))
    val boost = try {
        boostUseCase.getBoost()
    } catch (e: TimeoutCancellationException) {
        onBoostLoadFailed(e)
        return
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onBoostLoadFailed(e)
        return
    }

    // This is read before the state update. A countdown starts only when no boost was shown and a
    // non-null one arrived, so reloading over an existing boost starts no loop here.
    val shouldTick = publicState.value.boost == null && boost != null
    setState(publicState.value.copy(isLoadingBoost = false, boost = boost))

    if (!coroutineContext.isActive || !shouldTick) return
    // Counts the boost's remaining time down once per second
    do {
        delay(1000)
        // State is reread on each tick. With timeLeft 2, the ticks write 1 and then 0; the third
        // tick computes -1 and clears the boost, which ends the loop. A missing time counts as 0,
        // so the boost clears after one second.
        val timeLeft = (publicState.value.boost?.time?.timeLeft ?: 0) - 1
        if (timeLeft < 0) {
            setState(publicState.value.copy(boost = null))
        } else {
            val updated = publicState.value.boost?.copy(
                time = publicState.value.boost?.time?.copy(timeLeft = timeLeft)
            )
            setState(publicState.value.copy(boost = updated))
        }
    } while (coroutineContext.isActive && publicState.value.boost != null)
}

private fun BalanceViewModel.onBoostLoadFailed(e: Throwable) {
    setState(publicState.value.copy(isLoadingBoost = false, boost = null))
    Timber.i(e)
}
