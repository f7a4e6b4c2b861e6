package com.galdavex.android.ui.main.rewards.widget

import countdown.TimeLeft
import androidx.compose.runtime.MutableState
import java.time.Duration
import kotlinx.coroutines.delay

/**
 * Loops until isCountdownRunning is cleared, by this loop at zero or by the caller; each pass
 * recomputes from the wall clock, so a late wakeup never drifts the display.
 */
internal suspend fun runRewardCountdown(
    timeLeftMillis: Long?,
    isCountdownRunning: MutableState<Boolean>,
    timeLeft: MutableState<TimeLeft>
) {
    // A null deadline means no countdown; the running flag is left untouched.
    if (timeLeftMillis == null) {
        return
    }
    // timeLeftMillis is an absolute epoch time, not a span; the remaining time is its difference
    // from now.
    val timeLeftInstant = timeLeftMillis
    // Keep track of the timer state to allow cancellation
    while (isCountdownRunning.value) {
        // First, calculate the current duration left.
        val duration = Duration.ofMillis(timeLeftInstant - System.currentTimeMillis())

        // Negative parts are clamped to 0.
        timeLeft.value = TimeLeft(
            days = duration.toDaysPart().let { if (it < 0) 0 else it }.toInt(),
            hours = duration.toHoursPart().let { if (it < 0) 0 else it },
            minutes = duration.toMinutesPart().let { if (it < 0) 0 else it },
            seconds = duration.toSecondsPart().let { if (it < 0) 0 else it },
        ).also {
            // If time left is 0, stop the loop.
            if (it.remainingMillis > 0) {
                // Continue the loop after the time left, waiting at most a second.
                delay(it.remainingMillis.toLong().coerceAtMost(1000L))
            } else {
                // Set the timer state to stopped.
                isCountdownRunning.value = false
            }
        }
    }
}
