/*
 * Lays out one tappable settings row with Material 2 Text and PawnsTheme typography, colours and
 * dimensions: a column with a title and description, the current value, and a tinted arrow.
 */
package com.galdavex.android.widget

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.PawnsTheme

/**
 * A settings row: [title] over its [description], the current value [text] at the end, then the
 * arrow; the whole row opens the setting.
 */
@Composable
fun SettingsItem(
    onClick: () -> Unit,
    @StringRes title: Int,
    text: String,
    @StringRes description: Int,
) {
    // clickable comes before padding, so the vertical padding is inside the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = PawnsTheme.dimens.minHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the title column all the width left after the value and arrow, which
        // keep their natural size.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = stringResource(title), style = PawnsTheme.typography.body1)
            // The caption style is copied with only its colour changed to textSecondary.
            Text(
                text = stringResource(description),
                modifier = Modifier.padding(top = PawnsTheme.dimens.small),
                style = PawnsTheme.typography.caption.copy(color = PawnsTheme.colors.textSecondary),
            )
        }
        // Horizontal padding keeps the value apart from both the column and the arrow.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = PawnsTheme.dimens.small),
            style = PawnsTheme.typography.body1,
        )
        // Decorative arrow with no content description, tinted in the theme's icon colour.
        Image(
            painter = painterResource(R.drawable.ic_nav_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(PawnsTheme.dimens.icon),
            colorFilter = ColorFilter.tint(PawnsTheme.colors.icon),
        )
    }
}
