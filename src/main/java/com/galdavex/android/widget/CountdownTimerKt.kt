/*
 * Renders a live countdown to an epoch-millisecond target as a row of day, hour, minute and second
 * columns separated by dot pairs, with an optional clock-icon caption above. CountdownTimer keeps
 * the remaining time in Compose state, seeds it on composition and then refreshes it about once a
 * second from a coroutine until the target passes, when it zeroes the fields and calls onFinished.
 * A finished flag stops that loop, and an external countdown event clears the flag to start
 * ticking again. TimeUnitLabel draws each value over its unit text, and TimeSeparator draws the
 * colon-like divider.
 */
package com.galdavex.android.widget

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import countdown.RemainingTime
import effects.ObserveAsEvents
import events.CountdownEvents
import kotlinx.coroutines.delay
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles
import java.time.Duration

/**
 * Countdown showing days, hours, minutes and seconds, each value above its unit label.
 *
 * @param endTimeMillis Target instant in epoch millis.
 * @param label Text label displayed above the counter.
 * @param showZeroDays Whether to show the "Days" section when the remaining days is zero.
 * @param onFinished Callback executed once when time reaches zero.
 */
@Composable
fun CountdownTimer(
    modifier: Modifier,
    endTimeMillis: Long,
    label: String?,
    showZeroDays: Boolean = true,
    colors: CountdownTimerColors = CountdownTimerColors.colors(),
    onFinished: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Remembered without a key, so a true value survives a change of endTimeMillis; while it
        // stays true the effect below returns at once, and only the event handler sets it back to
        // false.
        var isFinished by remember { mutableStateOf(false) }
        // Computed at first composition and whenever endTimeMillis changes, so the first frame already
        // shows the remaining time before the ticking effect runs. For a past end time every part is
        // clamped to 0, so all fields read zero. Example: 90,061,000 ms left gives 1 day, 1 h, 1 min, 1 s.
        var remainingTime by remember(endTimeMillis) {
            mutableStateOf(
                Duration.ofMillis(endTimeMillis - System.currentTimeMillis()).let {
                    RemainingTime(
                        days = it.toDaysPart().coerceAtLeast(0).toInt(),
                        hours = it.toHoursPart().coerceAtLeast(0),
                        minutes = it.toMinutesPart().coerceAtLeast(0),
                        seconds = it.toSecondsPart().coerceAtLeast(0)
                    )
                }
            )
        }

        // Clears the finished flag on each event so the countdown effect runs again
        ObserveAsEvents(CountdownEvents, null) {
            isFinished = false
        }

        // Keyed on isFinished and endTimeMillis. Setting isFinished true restarts this effect, which
        // then returns at once, so ticking stops. Resetting it to false through an event starts a fresh loop.
        LaunchedEffect(isFinished, endTimeMillis) {
            // A finished countdown keeps showing the zeroed state set just before the flag
            // flipped, because nothing else writes remainingTime here.
            if (isFinished) return@LaunchedEffect
            while (true) {
                // The remaining time is recomputed from the wall clock on every pass rather than
                // decremented, so delays longer than a second, or a change to the device clock,
                // never build up into drift.
                val duration = Duration.ofMillis(endTimeMillis - System.currentTimeMillis())
                // An end time of exactly now counts as finished. onFinished runs once per loop,
                // but after an event clears the flag a new loop can call it again.
                if (duration.isNegative || duration.isZero) {
                    remainingTime = RemainingTime(days = 0, hours = 0, minutes = 0, seconds = 0)
                    isFinished = true
                    onFinished()
                    break
                }
                // Example: 3,600,500 ms left yields 0 days, 1 h, 0 min, 0 s, since the half second
                // is dropped by toSecondsPart.
                remainingTime = RemainingTime(
                    days = duration.toDaysPart().coerceAtLeast(0).toInt(),
                    hours = duration.toHoursPart().coerceAtLeast(0),
                    minutes = duration.toMinutesPart().coerceAtLeast(0),
                    seconds = duration.toSecondsPart().coerceAtLeast(0)
                )
                // The suspension point where the coroutine is cancelled if the keys change or the
                // composable leaves composition.
                delay(1000)
            }
        }

        // The caption row is skipped entirely for a null label, and the text is upper-cased with
        // the default locale.
        label?.let {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                PawnsImage(
                    modifier = Modifier.size(16.dp),
                    source = PawnsImageSource.Drawable(R.drawable.ic_clock),
                    colorFilter = ColorFilter.tint(LocalPawnsColors.current.accent)
                )
                Text(
                    modifier = Modifier.padding(start = LocalDimensions.current.smallSpacing),
                    text = it.uppercase(),
                    color = colors.titleColor,
                    style = LocalTextStyles.current.caption
                )
            }
        }
        // Countdown (labels below values)
        Row(
            modifier = Modifier
                .padding(top = LocalDimensions.current.mediumSpacing)
                .background(colors.backgroundColor, AppShapes.medium)
                .padding(horizontal = LocalDimensions.current.largeSpacing)
                .padding(top = LocalDimensions.current.mediumSpacing, bottom = LocalDimensions.current.compactSpacing),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.mediumSpacing)
        ) {
            // Days are clamped to zero or more, so this hides the days column and its separator
            // only when days is 0 and showZeroDays is false.
            if (remainingTime.days > 0 || (remainingTime.days == 0 && showZeroDays)) {
                // A zero width removes the minimum width for days, while the other columns keep
                // the 37 dp default.
                TimeUnitLabel(
                    value = remainingTime.daysText,
                    unitRes = if (remainingTime.days == 1) R.string.common_time_day else R.string.common_time_day_plural,
                    color = colors.textColor,
                    width = 0f,
                )
                TimeSeparator(
                    color = colors.colonColor
                )
            }
            TimeUnitLabel(
                value = remainingTime.hoursText,
                unitRes = if (remainingTime.hours == 1) R.string.common_time_hour else R.string.common_time_hour_plural,
                color = colors.textColor,
            )
            TimeSeparator(
                color = colors.colonColor
            )
            // Minutes and seconds use fixed short units, so their animated label never changes
            // state.
            TimeUnitLabel(
                value = remainingTime.minutesText,
                unitRes = R.string.common_time_minute_short,
                color = colors.textColor,
            )
            TimeSeparator(
                color = colors.colonColor
            )
            TimeUnitLabel(
                value = remainingTime.secondsText,
                unitRes = R.string.common_time_second_short_alt,
                color = colors.textColor,
            )
        }
    }
}

/**
 * Two 4 dp dots stacked 4 dp apart, forming a vertical colon between columns.
 */
@Composable
fun TimeSeparator(color: Color) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Box(
            modifier = Modifier
                .size(4.dp)
                .background(color, CircleShape)
        )
        Box(
            modifier = Modifier
                .size(4.dp)
                .background(color, CircleShape)
        )
    }
}

/**
 * A minimum width of 37 dp by default keeps each column from resizing as its digits change; a
 * width of 0 lets the column shrink to its content.
 */
@Composable
fun TimeUnitLabel(value: String, @StringRes unitRes: Int, color: Color, width: Float = 37f) {
    Column(
        modifier = Modifier.defaultMinSize(minWidth = width.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Text style comes from the theme's title style, and the unit text beneath is nudged up 5
        // dp to sit close to it.
        StyledText(
            text = value,
            color = color,
            style = LocalTextStyles.current.title
        )
        // Label
        AnimatedContent(
            targetState = unitRes,
            modifier = Modifier.offset(y = (-5).dp),
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) { targetUnitRes ->
            Text(
                text = stringResource(targetUnitRes),
                color = color
            )
        }
    }
}
