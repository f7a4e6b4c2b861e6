/*
 * Renders one clickable card row with a leading image, a title filling the remaining width and a
 * trailing arrow, all centred vertically. The caller supplies the outer modifier (used here for
 * spacing), the string and drawable resource ids, and the click handler. onClick defaults to an
 * empty lambda, so a card given no handler is still clickable but does nothing.
 */
package com.galdavex.android.ui.main.earnmore.invite

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.theme.LocalColors
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalTypography

/**
 * The opt-in is needed because the Material Card overload that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReferOptionItem(
    modifier: Modifier,
    @StringRes textRes: Int,
    @DrawableRes drawableRes: Int,
    onClick: () -> Unit = {}
) {
    Card(
        onClick = onClick,
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.padding(LocalDimensions.current.i),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image and the arrow both pass a null contentDescription, so accessibility
            // services read only the title text.
            Image(
                painterResource(id = drawableRes),
                contentDescription = null,
                modifier = Modifier.height(40.dp)
            )
            // weight(1f) gives the title all the width left after the image and arrow, which
            // pushes the arrow to the right edge.
            Text(
                text = stringResource(id = textRes),
                modifier = Modifier
                    .padding(horizontal = LocalDimensions.current.j)
                    .weight(1f),
                style = LocalTypography.current.g
            )
            // The arrow drawable is fixed whatever the caller passes, and is tinted with a theme
            // colour.
            Icon(
                painterResource(id = R.drawable.ic_arrow_right_alt),
                contentDescription = null,
                modifier = Modifier.height(LocalDimensions.current.b_3),
                tint = LocalColors.current.z()
            )
        }
    }
}
