/*
 * Renders a rounded status banner whose background, border and text colours are picked from the
 * theme by the status type. An optional icon resource is tinted with the text colour and placed
 * before the text. The text goes to PawnsText with translation turned on.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.PawnsShapes

@Composable
fun PawnsStatusItem(
    type: PawnsStatusItemType,
    text: String,
    modifier: Modifier = Modifier,
    icon: Int? = null,
) {
    // Each when is used as a value, so its branches must cover every status type; the three colour
    // lookups always use the same type.
    val backgroundColor = when (type) {
        PawnsStatusItemType.SUCCESS -> LocalPawnsColors.current.successBackground()
        PawnsStatusItemType.ERROR -> LocalPawnsColors.current.errorBackground()
        PawnsStatusItemType.INFO -> LocalPawnsColors.current.infoBackground()
    }
    val borderColor = when (type) {
        PawnsStatusItemType.SUCCESS -> LocalPawnsColors.current.successBorder()
        // ERROR uses the same error colour for both border and text, while SUCCESS and INFO have
        // separate border and text colours.
        PawnsStatusItemType.ERROR -> LocalPawnsColors.current.error()
        PawnsStatusItemType.INFO -> LocalPawnsColors.current.infoBorder()
    }
    val textColor = when (type) {
        PawnsStatusItemType.SUCCESS -> LocalPawnsColors.current.successText()
        PawnsStatusItemType.ERROR -> LocalPawnsColors.current.error()
        PawnsStatusItemType.INFO -> LocalPawnsColors.current.infoText()
    }

    // Background and border come before the padding, so the fill and outline follow the rounded
    // shape and the 10 by 20 dp padding sits inside the border.
    Row(
        modifier = modifier
            .e()
            .background(backgroundColor, PawnsShapes.roundedShape)
            .border(1.dp, borderColor, PawnsShapes.roundedShape)
            .padding(vertical = 10.dp, horizontal = 20.dp),
        horizontalArrangement = Arrangement.d,
        verticalAlignment = Alignment.i,
    ) {
        // A null icon leaves only the text; a non-null value is passed to painterResource, so it
        // must be a drawable resource id.
        if (icon != null) {
            Icon(
                modifier = Modifier.padding(end = LocalDimensions.current.iconPadding),
                painter = painterResource(icon),
                tint = textColor,
                contentDescription = null,
            )
        }

        // The text colour matches the icon tint, so the icon and text are drawn in the same
        // colour.
        PawnsText(
            textAlign = TextAlign.Center,
            text = text,
            color = textColor,
            translate = true,
        )
    }
}
