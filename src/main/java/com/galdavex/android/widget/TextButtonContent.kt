/*
 * Lays out the inside of a button as one row: an AnimatedContent block, a single-line label that
 * is cut with an ellipsis, and an optional trailing icon. The label colour is picked from colors
 * according to enabled. The icon is instead tinted with the separate color parameter, so it does
 * not change when the button is disabled.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens

@Composable
internal fun RowScope.TextButtonContent(
    capitalizeText: Boolean,
    text: String,
    enabled: Boolean,
    colors: ButtonColors,
    textStyle: TextStyle,
    icon: Int?,
    loaderStyle: PawnsLoaderStyle,
    color: Color,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AnimatedContent(false, label = "AnimatedContent") {
            loaderStyle
        }
        // Only the first character is upper-cased and the rest is left as given. The isNotEmpty
        // check keeps first() from throwing on an empty label. uppercase() returns a String, so
        // one character may become several, as ß becomes SS.
        Text(
            if (capitalizeText && text.isNotEmpty()) {
                val firstChar = text.first().uppercase()
                val rest = text.substring(1)
                "$firstChar$rest"
            } else text,
            color = if (enabled) colors.contentColor else colors.disabledContentColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
        // icon is a drawable resource id. When it is null nothing follows the label, and no icon
        // spacing is added.
        icon?.let {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = LocalAppDimens.current.iconSpacing)
                    .size(LocalAppDimens.current.iconSize),
                tint = color,
            )
        }
    }
}
