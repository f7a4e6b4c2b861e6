/*
 * Lays out one vertically centred row with an animated loader slot followed by a single line of
 * button text. The loader appears only while isLoading is true, and the text is always drawn after
 * it. The text colour comes from the button colours for the current enabled state.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun RowScope.PawnsButtonTextExtraSmallContent(
    capitalizeFirstLetter: Boolean,
    text: String,
    colors: ButtonColors,
    enabled: Boolean,
    isLoading: Boolean,
    underline: Boolean,
    textStyle: TextStyle,
    loaderStyle: PawnsLoaderStyle,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The lambda's isLoading is the animated target state, so the loader appears and
        // disappears with a transition instead of abruptly.
        AnimatedContent(
            targetState = isLoading,
        ) { isLoading ->
            if (isLoading) {
                PawnsLoader(style = loaderStyle)
            }
        }

        // Only the first character is uppercased, so "send now" becomes "Send now"; an empty
        // string stays empty.
        val textValue = if (capitalizeFirstLetter)
            text.replaceFirstChar { it.uppercase() }
        else
            text

        // Overlong text is cut to one line and ends with an ellipsis, and the underline is added
        // only when underline is true.
        Text(
            text = textValue,
            style = textStyle,
            textDecoration = TextDecoration.Underline.takeIf { underline },
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = colors.contentColor(enabled).value,
        )
    }
}
