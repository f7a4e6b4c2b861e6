/*
 * Draws loading placeholders as shimmering shapes filled with a theme colour.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.PawnsShapes
import com.valentinilk.shimmer.shimmer

/** A loading placeholder: a shimmering box in the given shape (and colour). */
@Composable
fun ShimmerBox(modifier: Modifier = Modifier, shape: Shape = PawnsShapes.small, color: Color = LocalPawnsColors.current.surfaceSecondary) {
    // Clipping first keeps the shimmer inside the shape, and the background is drawn in the same
    // shape so the fill and the clip match.
    Box(modifier = modifier.clip(shape).shimmer().background(color, shape))
}

/** A loading placeholder for a [PawnsDivider]. */
@Composable
fun ShimmerDivider(modifier: Modifier = Modifier) {
    // Uses ShimmerBox's default shape and colour, full width, at the same Dp.Hairline thickness
    // that PawnsDivider passes.
    ShimmerBox(modifier = modifier.fillMaxWidth().height(Dp.Hairline))
}
