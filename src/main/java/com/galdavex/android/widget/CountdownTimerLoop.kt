/*
 * Updates a countdown once per second while isCountdownRunning stays true. Each pass writes the
 * days, hours, minutes and seconds remaining until endsAt into timeLeft, and calls onEnded once
 * all four reach zero.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.MutableState
import countdown.RemainingTime
import kotlinx.coroutines.delay
import java.time.Duration

internal suspend fun runCountdown(
    endsAt: Long,
    onEnded: () -> Unit,
    isCountdownRunning: MutableState<Boolean>,
    timeLeft: MutableState<RemainingTime>,
) {
    while (isCountdownRunning.value) {
        // endsAt is epoch milliseconds; once it has passed, the duration is negative.
        val duration = Duration.ofMillis(endsAt - System.currentTimeMillis())
        // Negative parts are clamped to 0, and copy keeps any other RemainingTime fields.
        timeLeft.value = timeLeft.value.copy(
            days = if (duration.toDaysPart() < 0) 0 else duration.toDaysPart().toInt(),
            hours = if (duration.toHoursPart() < 0) 0 else duration.toHoursPart(),
            minutes = if (duration.toMinutesPart() < 0) 0 else duration.toMinutesPart(),
            seconds = if (duration.toSecondsPart() < 0) 0 else duration.toSecondsPart(),
        )
        // Parts truncate, so with 999 ms left every part is already 0 and onEnded fires.
        if (timeLeft.value.days == 0 &&
            timeLeft.value.hours == 0 &&
            timeLeft.value.minutes == 0 &&
            timeLeft.value.seconds == 0) {
            onEnded.invoke()
            break
        }
        delay(1000)
    }
}
