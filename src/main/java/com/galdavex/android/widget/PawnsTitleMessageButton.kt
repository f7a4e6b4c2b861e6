/*
 * Renders a full-width tappable row with a title, an optional secondary message beneath it and a
 * tinted trailing icon. The resource-id overload resolves its strings and hands everything to the
 * String overload, which builds the layout. Padding defaults to the screen padding from the
 * composition local, and passing null drops that extra inset.
 */
package com.galdavex.android.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.theme.LocalScreenPadding

@Composable
fun PawnsTitleMessageButton(
    @StringRes title: Int,
    @StringRes message: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes endIcon: Int = R.drawable.ic_nav_arrow_right,
    padding: PaddingValues? = LocalScreenPadding.current,
) {
    // A null message id stays null through let, so stringResource is called only when an id is
    // given.
    PawnsTitleMessageButton(
        title = stringResource(title),
        message = message?.let { stringResource(it) },
        onClick = onClick,
        modifier = modifier,
        endIcon = endIcon,
        padding = padding,
    )
}

@Composable
fun PawnsTitleMessageButton(
    title: String,
    message: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes endIcon: Int = R.drawable.ic_nav_arrow_right,
    padding: PaddingValues? = LocalScreenPadding.current,
) {
    // Because clickable comes before the padding modifiers, the padded area is also part of the
    // touch target, and the vertical minHeight inset is applied outside the optional extra
    // padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = PawnsTheme.dimens.minHeight)
            // Extra padding is only applied when one is given
            .let { if (padding != null) it.then(Modifier.padding(padding)) else it },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1f gives the text column all remaining width, so long text wraps rather
        // than pushing the icon out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = PawnsTheme.typography.body1)
            // An empty message is treated like null, so no second line and no top gap appear.
            if (!message.isNullOrEmpty()) {
                Text(
                    text = message,
                    modifier = Modifier.padding(top = PawnsTheme.dimens.small),
                    style = PawnsTheme.typography.caption.copy(color = PawnsTheme.colors.textSecondary),
                )
            }
        }
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            painter = painterResource(endIcon),
            contentDescription = null,
            modifier = Modifier.size(PawnsTheme.dimens.icon),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(PawnsTheme.colors.icon),
        )
    }
}
