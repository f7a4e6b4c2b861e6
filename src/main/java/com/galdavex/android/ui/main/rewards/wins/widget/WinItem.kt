/*
 * Renders a win as a card in a lazy list with a live countdown, plus a placeholder card of the
 * same layout with a plain outline border. The end time is picked once per key change, a resume
 * effect switches the countdown on, and a launched effect then recomputes timeLeft from that end
 * time once a second until it passes. The content receives both the fixed end time and the ticking
 * timeLeft.
 */
package com.galdavex.android.ui.main.rewards.wins.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.wheel.WheelItem
import com.galdavex.android.dto.wins.Win
import com.galdavex.android.widget.StyledCardButton
import countdown.RemainingTime
import gradient.gradientBorder
import kotlinx.coroutines.delay
import lifecycle.ResumeEffect
import shimmer.rememberShimmer
import theme.LocalColors
import theme.LocalDimensions
import java.time.Duration

@Composable
fun LazyItemScope.WinItem(
    modifier: Modifier = Modifier,
    win: Win,
    wheelBadges: List<WheelItem>,
    remainingSeconds: Int?,
    enabled: Boolean,
    onClick: (Win) -> Unit
) {
    val lastRefreshedAt = win.lastRefreshedAt
    val secondsLeft = win.timeLeft
    val wheel = win.wheel
    // A wheel win counts down from the seconds given by the caller when there are any left
    val useRemainingSeconds = remember(wheel, remainingSeconds) {
        wheel != null && remainingSeconds != null && remainingSeconds > 0
    }
    val shimmer = rememberShimmer()
    // Uses caller seconds first, then wheel availableIn (both counted from now), then
    // lastRefreshedAt plus timeLeft, for example 1,000,000 ms plus 90 s gives 1,090,000 ms.
    // Multiplying by 1000L keeps the arithmetic in Long. Null means there is no countdown.
    val endsAt = remember(secondsLeft, lastRefreshedAt, wheel?.availableIn, useRemainingSeconds) {
        if (useRemainingSeconds && remainingSeconds != null) {
            System.currentTimeMillis() + remainingSeconds * 1000L
        } else if (wheel?.availableIn != null) {
            System.currentTimeMillis() + wheel.availableIn * 1000L
        } else if (secondsLeft != null) {
            lastRefreshedAt + secondsLeft * 1000L
        } else {
            null
        }
    }
    // Gates the tick loop below and is cleared by it once the end time is reached.
    var isCountdownRunning by remember { mutableStateOf(false) }
    // Seeded from endsAt so the first frame shows the right value before any tick, for example
    // 3,725,000 ms left gives 0 days, 1 hour, 2 minutes and 5 seconds. Negative parts are clamped
    // to zero.
    var timeLeft by remember(endsAt) {
        mutableStateOf(
            if (endsAt != null) {
                val period = Duration.ofMillis(endsAt - System.currentTimeMillis())
                val days = period.toDaysPart().let { if (it < 0) 0L else it }
                val hours = period.toHoursPart().coerceAtLeast(0)
                val minutes = period.toMinutesPart().coerceAtLeast(0)
                val seconds = period.toSecondsPart().coerceAtLeast(0)
                RemainingTime(days.toInt(), hours, minutes, seconds)
            } else {
                RemainingTime(0, 0, 0, 0)
            }
        )
    }

    // Switches the countdown on when there is an end time, keyed on endsAt.
    ResumeEffect(endsAt, null) {
        isCountdownRunning = endsAt != null
    }

    // Restarts whenever either key changes. Setting isCountdownRunning to false ends the loop and
    // the effect.
    LaunchedEffect(isCountdownRunning, endsAt) {
        if (endsAt == null) return@LaunchedEffect

        while (isCountdownRunning) {
            val period = Duration.ofMillis(endsAt - System.currentTimeMillis())
            val days = period.toDaysPart().let { if (it < 0) 0L else it }
            val hours = period.toHoursPart().coerceAtLeast(0)
            val minutes = period.toMinutesPart().coerceAtLeast(0)
            val seconds = period.toSecondsPart().coerceAtLeast(0)
            timeLeft = timeLeft.copy(days.toInt(), hours, minutes, seconds)
            delay(1000)
            // Tests the period measured before the delay, so the loop stops one tick after the
            // end, with timeLeft already clamped to all zeros.
            if (period.isZero || period.isNegative) {
                isCountdownRunning = false
            }
        }
    }

    val gradient = win.gradient
    // A gradient border is built only when the win has a gradient.
    StyledCardButton(
        modifier.padding(top = LocalDimensions.current.listItemSpacing),
        null,
        false,
        if (gradient == null) null else gradientBorder(gradient, false, 1),
        enabled,
        true,
        { onClick(win) },
        null,
        PaddingValues(0.dp),
        null
    ) {
        WinItemContent(win, endsAt, useRemainingSeconds, wheelBadges, remainingSeconds, timeLeft, shimmer)
    }
}

// Card with the layout of a win item but no content of its own
@Composable
fun LazyItemScope.WinItemPlaceholder() {
    // Uses no click handler, and animateItem animates the placeholder as the list changes.
    StyledCardButton(
        Modifier.animateItem().padding(top = LocalDimensions.current.listItemSpacing),
        null,
        false,
        BorderStroke(1.dp, LocalColors.current.outline),
        false,
        false,
        null,
        null,
        PaddingValues(0.dp),
        null
    ) {
        WinItemPlaceholderContent()
    }
}
