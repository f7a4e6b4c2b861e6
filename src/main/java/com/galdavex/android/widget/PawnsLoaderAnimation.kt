/*
 * LoaderAnimation swaps, inside a 40dp box, between a loader while loading and a 40x24dp rounded
 * pill. The pill's background animates between the accent and neutral colors according to
 * isHighlighted. When highlighted, LoaderBrushDrawer paints a black gradient bar over the pill.
 * Taps report the current highlight to onClick, and a null onClick leaves the pill without click
 * handling.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.PawnsShapes.rounded as RoundedShape

@Composable
fun LoaderAnimation(
    isLoading: Boolean,
    isCompact: Boolean,
    isHighlighted: Boolean,
    onClick: ((Boolean) -> Unit)?
) {
    AnimatedContent(
        modifier = Modifier.size(40.dp),
        targetState = isLoading
    ) { isLoadingTarget ->
        if (isLoadingTarget) {
            // isCompact picks SMALL or LARGE. The 40dp width matches the pill, so swapping states
            // does not shift the layout sideways.
            PawnsLoader(
                modifier = Modifier.width(40.dp),
                style = PawnsLoaderStyle.PRIMARY,
                size = if (isCompact) PawnsLoaderSize.SMALL else PawnsLoaderSize.LARGE
            )
        } else {
            // This state lives only in the not-loading branch, so after a loading phase the color
            // starts again from the current target instead of animating.
            val backgroundColor by animateColorAsState(
                targetValue = if (isHighlighted) LocalPawnsColors.current.accent else LocalPawnsColors.current.neutral,
                label = "FloatAnimation"
            )

            // The background is drawn before clip, and the clip then bounds the click modifier and
            // the child content, so the bar drawn inside is cut to the same rounded shape.
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(24.dp)
                    .background(backgroundColor, RoundedShape)
                    .clip(RoundedShape)
                    .then(
                        if (onClick != null) {
                            // onClick receives the highlight value from before the tap. Example: a
                            // highlighted pill calls onClick(true), and the caller decides the new
                            // state.
                            Modifier.clickableThrottled(
                                onClick = { onClick.invoke(isHighlighted) }
                            )
                        } else Modifier
                    )
            ) {
                AnimatedContent(
                    targetState = isHighlighted,
                    label = "Content"
                ) {
                    if (isHighlighted) {
                        // In right-to-left layouts alpha is -1, which negates the bar's width in
                        // LoaderBrushDrawer. Progress 1 means the bar spans the pill's whole
                        // width, and the radius is given in pixels.
                        LoaderBrushDrawer(
                            brush = Brush.linearGradient(
                                colors = listOf(Color.Transparent, Color.Black.copy(alpha = .4f), Color.Black)
                            ),
                            alpha = if (LocalLayoutDirection.current == LayoutDirection.Rtl) -1f else 1f,
                            progress = 1f,
                            radius = 12f
                        )
                    }
                }
            }
        }
    }
}
