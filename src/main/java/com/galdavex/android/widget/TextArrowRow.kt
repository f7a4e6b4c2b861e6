/*
 * Draws one row of an arrow button; the highlighted flag swaps the icon for a loader and hides the
 * trailing dot and arrow without moving the label.
 */
package com.galdavex.android.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles

/**
 * One row of an arrow button (TextArrowRowContent.java's structure in Kotlin): a 32dp icon box (a
 * loader while highlighted), the label, an 8dp dot when showArrow, then the 14dp right arrow. The dot
 * and the arrow turn invisible while highlighted.
 */
@Composable
fun TextArrowRowContent(
    showArrow: Boolean,
    highlighted: Boolean,
    @StringRes textResId: Int,
    @DrawableRes drawableResId: Int,
) {
    val dimens = LocalDimensions.current
    // One SrcIn tint recolours both the icon and the arrow to textPrimary while keeping each
    // drawable's shape and alpha.
    val tint = ColorFilter.tint(LocalPawnsColors.current.textPrimary, BlendMode.SrcIn)
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimens.paddingMedium, vertical = dimens.paddingMedium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 32dp box keeps the label in place when the icon is swapped for the loader.
        Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center) {
            if (highlighted) {
                PawnsLoader(style = PawnsLoaderStyle.BLACK)
            } else {
                PawnsImage(modifier = Modifier.size(32.dp), source = PawnsImageSource.Drawable(drawableResId), colorFilter = tint)
            }
        }
        // weight(1f) gives the label all the remaining width, pushing the dot and the arrow to the
        // row's end.
        Text(
            text = stringResource(textResId),
            modifier = Modifier.weight(1f).padding(start = dimens.paddingSmall),
            style = LocalTextStyles.current.body,
        )
        // Only the dot depends on showArrow; the arrow is drawn either way.
        if (showArrow) {
            // Padding before size leaves space around the 8dp circle, and the circle clip turns
            // the rectangular background drawn later into a round dot.
            var dotModifier = Modifier.padding(horizontal = dimens.paddingSmall).size(8.dp).clip(CircleShape)
            if (highlighted) {
                // alpha(0f) hides the dot but keeps its space, so the label's width does not
                // change on highlight.
                dotModifier = dotModifier.then(Modifier.alpha(0f))
            }
            Box(modifier = dotModifier.background(LocalPawnsColors.current.badge, RectangleShape))
        }
        var arrowModifier = Modifier.size(14.dp)
        if (highlighted) {
            // Same hiding as the dot: the arrow stays in the layout but is not visible.
            arrowModifier = arrowModifier.then(Modifier.alpha(0f))
        }
        PawnsImage(modifier = arrowModifier, source = PawnsImageSource.Drawable(R.drawable.ic_arrow_right), colorFilter = tint)
    }
}
