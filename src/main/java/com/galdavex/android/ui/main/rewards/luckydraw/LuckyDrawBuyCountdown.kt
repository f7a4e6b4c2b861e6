/*
 * Polls the clock once a second until the draw's time left, counted from when the draw was loaded,
 * has run out. It then calls onEnded and clears the shared running flag, which other code can also
 * clear to stop the loop early.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class LuckyDrawBuyCountdown(
    private val state: LuckyDrawState,
    private val onEnded: () -> Unit,
    private val isCountdownRunning: MutableState<Boolean>,
) {
    suspend fun run() {
        val totalSeconds = this.state.luckyDraw.status.timeLeft
        if (totalSeconds != null && this.isCountdownRunning.value) {
            // loadedAt is taken as milliseconds and timeLeft as seconds, so loadedAt 10_000 with
            // timeLeft 30 ends at 40_000.
            val endTimeMillis = this.state.luckyDraw.loadedAt + totalSeconds * 1000
            // Checks once a second until the countdown has elapsed
            while (this.isCountdownRunning.value) {
                if (endTimeMillis - System.currentTimeMillis() <= 0) {
                    this.onEnded.invoke()
                    this.isCountdownRunning.value = false
                    // The flag is now false, so continue leaves the loop without another delay.
                    continue
                }
                delay(1000)
            }
        }
        return Unit
    }
}
