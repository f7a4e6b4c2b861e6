/*
 * Draws a settings row with a title, an optional grey message, and, at the end, a toggle: a
 * pill-shaped track whose circular thumb slides and whose colour fades when `value` changes. While
 * `isLoading` is true, a loader replaces the toggle. The resource-ID overload resolves its strings
 * and delegates to the String overload. The switch holds no state of its own: a tap only reports
 * `!value` through `onValueChange`, so the switch moves only when the caller passes back a new
 * `value`.
 */
package com.galdavex.android.widget

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalScreenPadding
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.theme.PawnsShapes

@Composable
fun PawnsSwitch(
    value: Boolean,
    onValueChange: (Boolean) -> Unit,
    @StringRes title: Int,
    modifier: Modifier = Modifier,
    @StringRes message: Int? = null,
    isLoading: Boolean = false,
    padding: PaddingValues? = LocalScreenPadding.current,
) {
    // `message` is resolved only when non-null, so a null resource ID gives a row with no message
    // line.
    PawnsSwitch(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        title = stringResource(id = title),
        message = message?.let { stringResource(id = it) },
        isLoading = isLoading,
        padding = padding,
    )
}

@Composable
fun PawnsSwitch(
    value: Boolean,
    onValueChange: (Boolean) -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    message: String? = null,
    padding: PaddingValues? = LocalScreenPadding.current,
) {
    // A null `padding` drops all outer padding and keeps only full width, so a caller can turn off
    // the screen padding default.
    val columnModifier = padding
        ?.let { modifier.fillMaxWidth().padding(it) }
        ?: modifier.fillMaxWidth()
    Row(modifier = columnModifier, verticalAlignment = Alignment.CenterVertically) {
        // A weight with fill=true gives the text column all width the toggle does not use, so the
        // toggle stays at the row's end edge however long the title is.
        Column(
            Modifier
                .padding(end = LocalDimensions.current.switchGap)
                .weight(1f, true),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = LocalTextStyles.current.titleStyle,
            )
            // A null message adds no Text, but a blank one still adds an empty line plus its top
            // gap.
            if (message != null) {
                Text(
                    text = message,
                    modifier = Modifier.padding(top = LocalDimensions.current.messageGap),
                    style = LocalTextStyles.current.messageStyle.copy(
                        color = LocalPawnsColors.current.switchOff()
                    ),
                )
            }
        }
        // Swaps the loader and the track with an animation whenever `isLoading` flips.
        AnimatedContent(targetState = isLoading) {
            Gap(LocalDimensions.current.switchSpacing)
            if (it) {
                // The loader is SMALL for a null or blank message and NORMAL otherwise, so it can
                // match the row's height with or without a message.
                PawnsLoader(
                    modifier = Modifier.width(40.dp),
                    style = PawnsLoaderStyle.PRIMARY,
                    size = if (message.isNullOrBlank()) PawnsLoaderSize.SMALL else PawnsLoaderSize.NORMAL
                )
            } else {
                // Fades from the current colour to the on or off colour instead of jumping.
                val backgroundColor by animateColorAsState(
                    if (value) LocalPawnsColors.current.switchOn()
                    else LocalPawnsColors.current.switchOff()
                )
                // `clip` comes before `clickable`, so the touch ripple is cut to the pill shape.
                BoxWithConstraints(
                    modifier = Modifier
                        .width(40.dp)
                        .height(24.dp)
                        .background(
                            color = backgroundColor,
                            shape = PawnsShapes.pill
                        )
                        .clip(PawnsShapes.pill)
                        .clickable(
                            onClick = { onValueChange(!value) }
                        )
                ) {
                    val maxWidthPx = constraints.maxWidth
                    val density = LocalDensity.current
                    // `remember` has no keys, so the first measured width is kept for later
                    // recompositions.
                    val maxWidthDp = remember { with(density) { maxWidthPx.toDp() } }
                    // Thumb travel in dp when switched on: track width minus 24
                    val targetOffset = if (value) remember { maxWidthDp.value - 24 } else 0f
                    // Worked example for a 40dp track: the target is 40 − 24 = 16dp. With the 2dp
                    // offset, the 20dp thumb spans 2–22dp when off and 18–38dp when on, leaving a
                    // 2dp margin at each end.
                    val startOffset by animateFloatAsState(targetValue = targetOffset)
                    // The travel is applied as a `graphicsLayer` translation, so each animation
                    // frame moves the thumb without new layout.
                    Box(
                        Modifier
                            .graphicsLayer { translationX = startOffset.dp.toPx() }
                            .size(size = 20.dp)
                            .offset(x = 2.dp, y = 2.dp)
                            .background(
                                color = LocalPawnsColors.current.thumb(),
                                shape = CircleShape,
                            )
                    )
                }
            }
        }
    }
}
