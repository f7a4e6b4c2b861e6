/*
 * Shows a timed, animated tooltip popup anchored to a rectangle in root coordinates, together with
 * an info icon that toggles it. The caller shares one MutableState<Boolean> between
 * PawnsTooltipIcon and PawnsTooltip, and can feed the icon's reported bounds in as the anchor.
 * PawnsTooltip copies the flag into a MutableTransitionState. It keeps a Popup composed while the
 * tooltip is shown or still animating out, and hands a gravity state to
 * PawnsTooltipPositionProvider. TooltipContent reads that gravity to decide which side gets the
 * ToolTipPointer triangle, and animates scale and alpha from the shared transition state.
 */
package com.galdavex.android.widget

import android.view.Gravity
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material.ripple.rememberRipple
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
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.galdavex.android.R
import com.galdavex.android.extensions.contrastRatio
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun PawnsTooltip(
    state: MutableState<Boolean>,
    anchorBoundsInRoot: Rect,
    modifier: Modifier = Modifier,
    timeout: Long = 4000,
    backgroundColor: Color = LocalPawnsColors.current.tooltipBackground,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Subtracts the 200 ms fade-out used in TooltipContent, so with the default 4000 the flag
    // drops after 3800 ms and the tooltip is gone after about 4000 ms; a timeout under 200 gives a
    // negative delay, which returns at once.
    val timeoutWithAnimation = timeout - 200
    // Starts at false so the first time the flag is true the tooltip animates in rather than
    // appearing fully open.
    val expandedStates = remember { MutableTransitionState(false) }
    val coroutineScope = rememberCoroutineScope()
    expandedStates.targetState = state.value

    // Stays composed while currentState is still true during the fade-out, so the Popup is removed
    // only after the exit animation has finished.
    if (expandedStates.currentState || expandedStates.targetState) {
        // Only while no animation runs: once the enter animation settles the timer starts, and
        // leaving idle cancels it.
        if (expandedStates.isIdle) {
            // Hides the tooltip on its own once it has stayed open long enough
            LaunchedEffect(timeoutWithAnimation, state) {
                delay(timeoutWithAnimation)
                state.value = false
            }
        }

        // Starts at 0, which matches neither TOP nor BOTTOM, so no pointer is drawn until the
        // gravity changes.
        val tooltipGravity = remember { mutableStateOf(0) }
        // Rebuilt on each recomposition so it always uses the latest anchor bounds and density.
        val positionProvider = PawnsTooltipPositionProvider(
            anchorBoundsInRoot,
            LocalDensity.current,
            tooltipGravity
        )

        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = {
                coroutineScope.launch {
                    // The short delay lets a tap on the toggle icon, which flips the same flag, be
                    // handled first, so a tap that also dismisses the popup ends with it closed
                    // rather than reopened.
                    delay(100)
                    state.value = false
                }
            },
            properties = PopupProperties(focusable = false)
        ) {
            TooltipContent(
                expandedStates = expandedStates,
                tooltipGravity = tooltipGravity.value,
                backgroundColor = backgroundColor,
                modifier = modifier,
                content = content
            )
        }
    }
}

@Composable
fun PawnsTooltipIcon(
    state: MutableState<Boolean>,
    iconPosition: MutableState<Rect?>,
    modifier: Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }
    // A click flips the shared flag, and every layout pass writes the icon's root bounds into
    // iconPosition, so a tooltip anchored on it follows the icon.
    Icon(
        painter = painterResource(id = R.drawable.ic_info),
        contentDescription = null,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = false),
                onClick = { state.value = !state.value }
            )
            .onGloballyPositioned { iconPosition.value = it.boundsInRoot() },
    )
}

@Composable
fun ColumnScope.ToolTipPointer(
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    Canvas(
        modifier = modifier
            .size(width = 18.dp, height = 8.dp)
            .align(Alignment.CenterHorizontally)
    ) {
        // Traces a downward triangle; at 18 by 8 dp the corners are (0,0), (9,8) and (18,0) dp,
        // and filling closes the open edge.
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width / 2, size.height)
            lineTo(size.width, 0f)
        }
        drawPath(
            path = path,
            color = backgroundColor,
        )
    }
}

@Composable
fun TooltipContent(
    expandedStates: MutableTransitionState<Boolean>,
    tooltipGravity: Int,
    backgroundColor: Color,
    modifier: Modifier,
    content: @Composable (ColumnScope.() -> Unit)
) {
    // Drives both animations from the state PawnsTooltip changes, so they run whenever its
    // targetState flips.
    val transition = updateTransition(expandedStates, label = null)
    // Opening grows from 0.8 to 1 in 120 ms. Closing holds 1 for 199 ms and then snaps to 0.8 in 1
    // ms, when the 200 ms fade is almost done, so the shrink is not seen.
    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 120, easing = LinearEasing)
            } else {
                tween(durationMillis = 1, delayMillis = 199)
            }
        },
        label = "scaleAnimation",
        targetValueByState = { opened -> if (opened) 1f else 0.8f }
    )
    // The 200 ms fade-out here is the time PawnsTooltip takes off its timeout.
    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 30)
            } else {
                tween(durationMillis = 200)
            }
        },
        label = "alphaAnimation",
        targetValueByState = { opened -> if (opened) 1f else 0f }
    )
    // Slightly translucent, and shared with the pointer so the pointer matches the surface.
    val surfaceColor = backgroundColor.copy(alpha = 0.9f)
    Column(
        modifier = modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                this.alpha = alpha
                transformOrigin = TransformOrigin.Center
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // BOTTOM puts the pointer above the surface, turned 180 degrees so it points up.
        if (tooltipGravity == Gravity.BOTTOM) {
            ToolTipPointer(
                modifier = Modifier.rotate(180f),
                backgroundColor = surfaceColor
            )
        }
        // The content color is worked out from the full backgroundColor, not from the 90% alpha
        // surfaceColor.
        Surface(
            modifier = Modifier,
            shape = MaterialTheme.shapes.medium,
            color = surfaceColor,
            contentColor = MaterialTheme.colors.contentColorFor(backgroundColor).takeOrElse {
                // No theme content color: use black or white, whichever contrasts more
                if (backgroundColor.contrastRatio(Color.Black) > backgroundColor.contrastRatio(Color.White)) {
                    Color.Black
                } else {
                    // Equal ratios also fall through to white.
                    Color.White
                }
            },
            border = null,
            elevation = 0.dp,
        ) {
            Column(
                modifier = Modifier
                    .padding(LocalDimensions.current.contentMedium),
                content = content
            )
        }
        // TOP puts the unrotated, downward pointer below the surface.
        if (tooltipGravity == Gravity.TOP) {
            ToolTipPointer(
                backgroundColor = surfaceColor
            )
        }
    }
}
