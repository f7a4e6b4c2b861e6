/*
 * Polls once a second until a lucky draw's timer expires, then fires the end callback and clears
 * the running flag that drives the loop.
 */
package com.galdavex.android.ui.main.rewards.luckyDraw

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.runLuckyDrawCountdown(
    state: SurveyFillViewModel,
    onEnded: () -> Unit,
    isCountdownRunning: MutableState<Boolean>,
) {
    val timerDuration = state.luckyDraw.timer.durationSeconds
    // A draw with no timer duration never counts down.
    if (timerDuration == null) return
    if (isCountdownRunning.value) {
        // Deadline in epoch milliseconds; for example, a start of 10,000 with a 30-second duration
        // gives 40,000.
        val startOfTest = state.luckyDraw.startTimeMillis + timerDuration * 1000
        while (isCountdownRunning.value) {
            if (startOfTest - System.currentTimeMillis() <= 0) {
                onEnded()
                // Clearing the flag ends the loop, so onEnded fires once; the loop also stops if
                // another caller clears the flag.
                isCountdownRunning.value = false
            } else {
                delay(1000L)
            }
        }
    }
}
