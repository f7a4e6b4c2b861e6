/*
 * Builds slot lambdas for Box-based layouts: a bottom overlay that fades a Lottie animation in and
 * out, and a three-part toolbar. State is shared through MutableState objects the caller owns. The
 * side toolbar slots write their measured widths into these objects, and the center slot reads
 * them back through derivedStateOf, so its width limit follows the wider side on later layout
 * passes.
 */
package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.galdavex.android.extensions.toDp

// Mini reward overlay shown at the bottom of the screen scaffold.
fun QualificationScreenSlots(
    state: State,
    pools: Int,
    topSlot: MutableState<Boolean>,
    bottomSlot: MutableState<Int>,
    backgroundLottie: LottieAnimatable,
    animatedLottie: LottieCompositionResult
): @Composable BoxScope.() -> Unit = {
    if (state.isMiniRewardActive) {
        // This is composed only while the mini reward is active, and its visibility follows
        // topSlot. The pixel offset is bottomSlot minus pools; for example, 300 − 120 moves it 180
        // px down from the bottom-center anchor.
        AnimatedVisibility(
            visible = topSlot.value,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset { IntOffset(x = 0, y = bottomSlot.value - pools) },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The composition comes from animatedLottie, while progress is passed as a lambda that
            // reads backgroundLottie when needed instead of capturing a single value.
            LottieAnimation(
                composition = animatedLottie.value,
                progress = { backgroundLottie.progress }
            )
        }
    }
}

// Start, center and end slots; the center slot's width is limited by the measured side slots.
fun qualificationToolbarSlots(
    startSlot: (@Composable () -> Unit)?,
    centerSlot: (@Composable () -> Unit)?,
    endSlot: (@Composable () -> Unit)?,
    startWidth: MutableState<Int>,
    endWidth: MutableState<Int>,
    spacing: Int
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val centerMaxWidth by remember {
        derivedStateOf {
            // Subtracting the wider side twice keeps the centered slot symmetric: 1080 −
            // 2·max(200, 150) − 40 = 640 px.
            constraints.maxWidth - 2 * maxOf(startWidth.value, endWidth.value) - spacing
        }
    }
    if (startSlot != null) {
        // Each measurement updates startWidth and so recalculates centerMaxWidth; without a start
        // slot, startWidth keeps its existing value.
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .onSizeChanged { startWidth.value = it.width }
        ) {
            startSlot()
        }
    }
    if (centerSlot != null) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .widthIn(max = centerMaxWidth.toDp())
        ) {
            centerSlot()
        }
    }
    if (endSlot != null) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .onSizeChanged { endWidth.value = it.width }
        ) {
            endSlot()
        }
    }
}
