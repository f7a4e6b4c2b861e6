/*
 * Draws a tinted cross icon beside a text field and passes its click to the caller, who empties
 * the text.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.theme.PawnsTheme

/** A text field's clear icon, shown only while [text] is not empty; a click empties the field through [onClear]. */
@Composable
fun ClearTextIcon(text: String, onClear: () -> Unit) {
    if (text.isNotEmpty()) {
        // Remembered only while the text is non-empty, so a fresh source is created each time the
        // icon reappears.
        val interactionSource = remember { MutableInteractionSource() }
        // The unbounded ripple spreads past the icon's edges, since the icon has no padding of its
        // own.
        PawnsImage(
            modifier = Modifier.clickableThrottled(
                indication = ripple(bounded = false),
                interactionSource = interactionSource,
            ) { onClear() },
            source = PawnsImageSource.Drawable(R.drawable.ic_cross_circle),
            colorFilter = ColorFilter.tint(PawnsTheme.colors.iconTint),
        )
    }
}
