/*
 * Shows a tap-to-toggle info icon whose tooltip is a non-focusable popup with a triangular arrow,
 * fading and scaling in and out. InfoTooltip records the icon's root bounds and a shared visible
 * flag, then hands both to TooltipContent. TooltipContent drives a MutableTransitionState from
 * that flag, keeps the Popup composed until the exit animation ends, and clears the flag itself
 * after a delay. AnimatedTooltip turns the transition into scale and alpha, draws the card, and
 * places a TooltipArrow above or below it by gravity.
 */
package com.galdavex.android.widget

import android.view.Gravity
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.fyber.a_2
import com.galdavex.android.R
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.extensions.contrastRatio
import theme.AppColors
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Width in dp of the Canvas that TooltipArrow draws; the arrow is always 8dp tall.
 */
val iconSize = 18f

@Composable
fun InfoTooltip(modifier: Modifier, content: @Composable () -> Unit, visible: Boolean = true) {
    val showTooltip = remember { mutableStateOf(false) }
    // Starts as an empty rect at the origin and stays there until the first layout pass reports
    // real bounds.
    val anchor = remember { mutableStateOf(Rect(0f, 0f, 0f, 0f)) }
    // Root-relative bounds are refreshed on every global layout change, so the popup follows the
    // icon if it moves.
    val onPositionChanged = Modifier.onGloballyPositioned {
        anchor.value = it.boundsInRoot()
    }
    val interactionSource = remember { MutableInteractionSource() }

    // Each throttled click flips the flag, so a second tap closes the tooltip before its timer
    // runs out.
    Column(
        modifier = modifier.then(onPositionChanged).clickableThrottled(true, ripple(bounded = false), interactionSource) { showTooltip.value = !showTooltip.value }
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            tint = AppColors.current.primaryDark
        )
    }

    // Composed on every recomposition; TooltipContent itself decides whether any Popup appears.
    TooltipContent(
        visible = showTooltip,
        anchor = anchor.value,
        modifier = Modifier.widthIn(max = 180.dp),
        content = { content() }
    )
}

@Composable
fun AnimatedTooltip(state: MutableTransitionState<Boolean>, arrowOffset: Int, gravity: Int, colorTooltip: Color, modifier: Modifier, content: @Composable () -> Unit) {
    val transition = updateTransition(state, label = "PawnsTooltip")
    // Entering runs 120ms from 0.8 to 1. Leaving is a 1ms tween delayed 199ms, so the scale holds
    // at 1 while alpha fades over 200ms and only then snaps to 0.8.
    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) tween(120, easing = LinearOutSlowInEasing) else tween(1, delayMillis = 199)
        },
        targetValueByState = { isVisible ->
            if (isVisible) 1f else 0.8f // Pop in/out effect
        }
    )
    // Fades in over 30ms and out over 200ms, which sets how long the exit lasts.
    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) tween(30) else tween(200)
        },
        targetValueByState = { isVisible -> if (isVisible) 1f else 0f }
    )

    // Card and arrow share this 90% alpha color so they read as one shape, while text contrast is
    // judged from the opaque colorTooltip.
    val tooltipcolor = colorTooltip.copy(alpha = 0.9f)

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.graphicsLayer {
            this.scaleX = scale
            this.scaleY = scale
            this.alpha = alpha
        }
    ) {
        // With BOTTOM gravity the arrow sits above the card and is rotated to point up.
        if (gravity == Gravity.BOTTOM) {
            TooltipArrow(
                color = tooltipcolor,
                offset = arrowOffset,
                flip = true
            )
        }

        // Fall back to black or white text, whichever contrasts more with the tooltip color
        val contentColor = MaterialTheme.colorScheme.contentColorFor(colorTooltip).takeOrElse {
            if (contrastRatio(colorTooltip, Color.Black) > contrastRatio(colorTooltip, Color.White)) Color.Black else Color.White
        }

        Card(
            colors = CardDefaults.cardColors(containerColor = tooltipcolor, contentColor = contentColor)
        ) {
            content()
        }

        // With TOP gravity the arrow sits below the card, its apex pointing down.
        if (gravity == Gravity.TOP) {
            TooltipArrow(
                color = tooltipcolor,
                offset = arrowOffset,
            )
        }
    }
}

@Composable
fun ColumnScope.TooltipArrow(
    color: Color,
    offset: Int,
    flip: Boolean = false
) {
    Canvas(
        modifier = Modifier.size(iconSize.dp, 8.dp)
            .align(Alignment.Start)
            .graphicsLayer {
                // translationX is in pixels, so the offset is applied as raw pixels, not dp.
                translationX = offset.toFloat()
            }
            .then(if (flip) Modifier.rotate(180f) else Modifier)
    ) {
        // Apex at the bottom centre; with an 18dp by 8dp size the tip sits 9dp from the left edge
        // before any offset.
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width / 2f, size.height)
            close()
        }
        drawPath(path, color)
    }
}

@Composable
fun TooltipContent(visible: MutableState<Boolean>, anchor: Rect, modifier: Modifier, durationMillis: Long = 4000L, containerColor: Color = AppColors.current.primaryDark, content: @Composable () -> Unit) {
    // Leaves 200ms for the fade-out, so the default 4000ms gives 3800ms fully shown plus the fade.
    val showDelay = durationMillis - 200
    val state = remember {
        MutableTransitionState(false)
    }
    val scope = rememberCoroutineScope()

    // Assigned on every recomposition, so the transition always tracks the shared flag.
    state.targetState = visible.value
    // Stays true during the exit animation (current true, target false), so the Popup is not
    // removed before the fade finishes.
    if (state.currentState || state.targetState) {
        // Hide the tooltip automatically once it has finished appearing
        if (state.isIdle) {
            // Runs only once the enter animation is idle; leaving composition cancels the pending
            // delay.
            LaunchedEffect(showDelay, visible) {
                delay(showDelay)
                visible.value = false
            }
        }

        // Passed to AnimatedTooltip as its gravity; 48 equals Gravity.TOP, so the arrow is drawn
        // below unless the position provider writes another value.
        val maxHeight = remember {
            mutableStateOf(48)
        }
        val calculatedHeaderHeight = remember { mutableStateOf(0) }
        val density = LocalDensity.current

        // a_2 receives the anchor, density and both mutable states. calculatedHeaderHeight.value
        // becomes the arrow's pixel offset.
        Popup(
            popupPositionProvider = a_2(anchor, density, calculatedHeaderHeight, maxHeight),
            properties = PopupProperties(focusable = false),
            onDismissRequest = { scope.launch { visible.value = false } }
        ) {
            AnimatedTooltip(state, calculatedHeaderHeight.value, maxHeight.value, containerColor, modifier, content)
        }
    }
}
