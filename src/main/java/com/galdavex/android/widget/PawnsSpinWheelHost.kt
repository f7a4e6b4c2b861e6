/*
 * PawnsSpinWheelHost scales the frame image's pixel measurements to the wheel size, derives the
 * section angle and whether a spin is allowed, and keeps remembered state for angle, selection and
 * spin count. It hands all of this to SpinWheelContent under a forced left-to-right direction.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource

/**
 * Spin wheel drawn inside its frame image; the wheel is always laid out left to right.
 */
@Composable
fun PawnsSpinWheelHost(
    modifier: Modifier = Modifier,
    state: SpinWheelState,
    wheelSizeDp: Float,
    items: List<*>,
    frame: SpinWheelFrame = SpinWheelFrame(
        source = PawnsImageSource.Drawable(R.drawable.il_wheel_frame),
        imageSize = 377,
        centerOffsetX = 53,
        centerOffsetY = 31
    ),
    onSpin: (Int) -> Unit,
    enabled: Boolean,
    pieContents: @Composable (
        index: Int,
        sectionWidthDp: Float,
        pieHeightDp: Float,
        sectionAngle: Float,
        isItemTop: Boolean
    ) -> Unit
) {
    // Frame measurements are given in image pixels and scaled to the wheel size
    val scaledFrameSize = wheelSizeDp / frame.imageSize
    // Example: a 300 wheel with the default 377px frame scales by about 0.796, so the pie height
    // is 31 × 0.796 ≈ 24.7, in wheelSizeDp's units.
    val pieHeightPx = frame.centerOffsetY * scaledFrameSize
    // Same example: 300 − 53 × 0.796 ≈ 257.8.
    val xOffset = wheelSizeDp - frame.centerOffsetX * scaledFrameSize
    // Eight sections give 45°. A count of zero gives Infinity through float division rather than
    // an exception.
    val sectionAngle = 360f / state.sectionCount
    // These three states are remembered without keys, so they persist across recompositions and
    // are not reset when state or items change.
    val currentAngle = remember { mutableStateOf(270f) }
    val pointerSize = 25.dp
    // A spin is allowed only while enabled and the animation is STOPPED, which blocks a new spin
    // mid-animation.
    val canSpin = enabled && state.animationState == SpinWheelState.SpinAnimationState.STOPPED
    val selectedIndex = remember { mutableStateOf(0) }
    val spinCount = remember { mutableStateOf(0) }

    // pieContents is composed under this provider too, so item content also lays out left to
    // right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        SpinWheelContent(
            modifier = modifier,
            pointerSize = pointerSize,
            canSpin = canSpin,
            selectedIndex = selectedIndex,
            spinCount = spinCount,
            pieHeightDp = pieHeightPx,
            state = state,
            onSpin = onSpin,
            currentAngle = currentAngle,
            wheelSizeDp = wheelSizeDp,
            frame = frame,
            xOffset = xOffset,
            sectionAngle = sectionAngle,
            items = items,
            pieContents = pieContents
        )
    }
}
