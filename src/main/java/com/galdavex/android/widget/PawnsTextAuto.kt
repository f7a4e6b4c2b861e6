/*
 * Draws a Material 3 Text with defaults taken from the theme and can make it respond to taps.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.theme.LocalTextStyles

/** Text in the theme's body style unless told otherwise; with onClick it is clickable. */
@Composable
@JvmName("PawnsTextAuto")
fun PawnsTextAuto(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyles.current.body,
    textAlign: TextAlign? = null,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: (() -> Unit)? = null,
) {
    // clickable is chained after the caller's modifier, so padding set by the caller lies outside
    // the tap area; Color.Unspecified lets the style's colour apply, and Int.MAX_VALUE with Clip
    // puts no line limit on the text.
    Text(
        text = text,
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        style = style,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
    )
}
