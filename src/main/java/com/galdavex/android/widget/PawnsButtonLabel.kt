/*
 * Lays out a button label as a row. An AnimatedContent slot shows a loader only while loading,
 * followed by centred text on a single line with an ellipsis. The text can have its first
 * character upper-cased, and its colour is taken from the button colours depending on selected.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** Label of a Pawns text button: an animated loader slot followed by the text. */
@Composable
fun RowScope.PawnsButtonLabel(
    loading: Boolean,
    capitalize: Boolean,
    text: String,
    selected: Boolean,
    colors: ButtonColors,
    textStyle: TextStyle,
    loaderStyle: PawnsLoaderStyle,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // When loading is false the slot composes nothing, so the text starts at the row's edge.
        // Switching the flag animates the loader in or out.
        AnimatedContent(targetState = loading, label = "AnimatedContent") { isLoading ->
            if (isLoading) {
                PawnsLoader(style = loaderStyle)
            }
        }
        var result = text
        // The emptiness check keeps text[0] from throwing. For example, "claim now" becomes "Claim
        // now". uppercase() can return more than one character, as with "ß" becoming "SS".
        if (capitalize && text.isNotEmpty()) {
            val first = text[0].toString()
            val string = first.uppercase()
            result = string + text.substring(1)
        }
        val contentColor: Color
        // An unselected label uses disabledContentColor even though the button itself may be
        // enabled.
        if (selected) {
            contentColor = colors.contentColor
        } else {
            contentColor = colors.disabledContentColor
        }
        Text(
            result,
            color = contentColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    }
}
