/*
 * Checks two small UI helpers under Robolectric: the multi-click throttle, driven by the shadowed
 * system clock, and the argument check in AngledSweepGradient's shader creation.
 */
package com.galdavex.android.extensions

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import com.galdavex.android.widget.AngledSweepGradient
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class ClickThrottleTest {
    @Test
    fun secondClickWithinThresholdIsDropped() {
        // The stored last-click time starts at 0, and each accepted click is expected to write the
        // current time back into this state.
        val lastClick = mutableLongStateOf(0L)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertTrue(handleMultiClick(lastClick, UIConstants.MULTI_CLICK_THRESHOLD))
        // Worked case: the clock moves one millisecond short of the threshold since the accepted
        // click, so this click is expected to be dropped. One more millisecond then reaches the
        // threshold exactly, and the third click is accepted, so a gap equal to the threshold
        // counts as far enough apart.
        ShadowSystemClock.advanceBy(Duration.ofMillis(UIConstants.MULTI_CLICK_THRESHOLD - 1))
        assertFalse(handleMultiClick(lastClick, UIConstants.MULTI_CLICK_THRESHOLD))
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        assertTrue(handleMultiClick(lastClick, UIConstants.MULTI_CLICK_THRESHOLD))
    }

    @Test(expected = IllegalArgumentException::class)
    fun sweepGradientRejectsStopsNotMatchingColors() {
        // Two colors with only one stop is expected to throw IllegalArgumentException once the
        // shader is created.
        AngledSweepGradient(listOf(Color.Red, Color.Blue), listOf(0f), 0f).createShader(Size(10f, 10f))
    }
}
