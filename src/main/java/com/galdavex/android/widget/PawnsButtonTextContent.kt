/*
 * TextContent lays out, in one row, a slot that shows a loader while loading, followed by a
 * single-line label. The label may have its first character capitalized and may be underlined. It
 * is centred and ellipsized, and its color comes from the given ButtonColors.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun TextContent(
    isLoading: Boolean,
    capitalize: Boolean,
    label: String,
    isSelected: Boolean,
    contentColors: ButtonColors,
    isUnderlined: Boolean,
    textStyle: TextStyle,
    loaderStyle: PawnsLoaderStyle
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When isLoading turns false the content lambda draws nothing, so the loader leaves
        // through AnimatedContent's default exit transition rather than vanishing.
        AnimatedContent(
            targetState = isLoading,
            label = "AnimatedContent"
        ) { targetIsLoading ->
            if (targetIsLoading) {
                PawnsLoader(style = loaderStyle)
            }
        }

        val displayLabel = if (capitalize && label.isNotEmpty()) {
            // Only the first character changes. Example: "sign in" becomes "Sign in".
            label.replaceFirstChar { it.uppercase() }
        } else {
            label
        }

        // isSelected, not enablement, picks the color, so an unselected label uses
        // disabledContentColor.
        Text(
            text = displayLabel,
            color = if (isSelected) contentColors.contentColor else contentColors.disabledContentColor,
            textDecoration = if (isUnderlined) TextDecoration.Underline else null,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }
}
