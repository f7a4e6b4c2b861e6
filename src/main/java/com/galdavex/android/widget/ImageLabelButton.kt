/*
 * Shows a tappable row with an optional tinted icon followed by a label from a string resource,
 * both in one colour that defaults to the primary text colour. Taps go through clickableThrottled
 * to onClick.
 */
package com.galdavex.android.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography

@Composable
fun ImageLabelButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int?,
    color: Color = LocalAppColors.current.textPrimary,
    onClick: () -> Unit,
) {
    // Modifier order matters. offset shifts the drawn row by the spacing without changing its
    // measured size. clip comes before clickableThrottled, so everything drawn by later modifiers
    // and the content stays inside the button shape. padding comes last, so it lies inside the
    // clickable area.
    Row(
        modifier = modifier
            .offset(x = LocalAppDimens.current.spacing)
            .clip(AppShapes.button)
            .clickableThrottled(onClick = onClick)
            .padding(LocalAppDimens.current.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null iconRes the row holds only the label and no gap, since the end padding
        // belongs to the icon.
        if (iconRes != null) {
            PawnsImage(
                modifier = Modifier
                    .padding(end = LocalAppDimens.current.spacing)
                    .size(20.dp),
                source = PawnsImageSource.Drawable(iconRes),
                colorFilter = ColorFilter.tint(color),
            )
        }
        Text(
            text = stringResource(textRes),
            color = color,
            style = LocalAppTypography.current.labelSmall,
        )
    }
}
