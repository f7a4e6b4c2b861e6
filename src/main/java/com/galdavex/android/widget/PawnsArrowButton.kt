/*
 * ArrowButton draws a full-width rounded surface in the theme's surface color that reports taps
 * through a throttled click modifier and shows TextArrowRowContent with the icon, text, optional
 * arrow and highlight. When padding values are present (LocalScreenPadding by default), the button
 * is inset on both sides. Passing null keeps the caller's modifier unchanged.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.min
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.theme.LocalScreenPadding
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.PawnsShapes

@Composable
fun ArrowButton(
    drawableResId: Int,
    textResId: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    paddingValues: PaddingValues? = LocalScreenPadding.current,
    showArrow: Boolean = false,
    highlighted: Boolean = false,
) {
    // Horizontal padding is the smaller of the start and end content padding
    val calculatedModifier = if (paddingValues != null) {
        // The direction is fixed rather than read from the layout, but since only the minimum of
        // start and end is kept, swapping them gives the same inset.
        val direction = LayoutDirection.Ltr
        // Example: start 16dp and end 24dp give 16dp on each side, so the button stays centred
        // even with uneven screen padding.
        val horizontallyPadding = min(
            paddingValues.calculateStartPadding(direction),
            paddingValues.calculateEndPadding(direction)
        )
        modifier.padding(horizontal = horizontallyPadding)
    } else modifier

    // The padding comes before fillMaxWidth and the click modifier, so the surface and its click
    // area fill only the width left inside the inset.
    Surface(
        modifier = calculatedModifier.fillMaxWidth(1f).clickableThrottled(onClick = onClick),
        shape = PawnsShapes.roundedShape,
        color = LocalPawnsColors.current.surface
    ) {
        TextArrowRowContent(
            showArrow = showArrow,
            highlighted = highlighted,
            textResId = textResId,
            drawableResId = drawableResId
        )
    }
}
