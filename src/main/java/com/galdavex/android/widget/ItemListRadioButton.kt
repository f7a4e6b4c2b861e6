/*
 * Draws one selectable row of a single-choice list: a rounded, bordered list item with a radio
 * button and a text, optionally followed by a divider. Selection only changes colors, giving a
 * brand border and a faint brand fill when selected and the default border with a transparent fill
 * otherwise. Taps are handled by the surrounding clickable column, not by the radio button.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.AppTheme

@Composable
internal fun ItemListRadioButton(
    isSelected: Boolean,
    text: String,
    divider: Boolean,
    onClick: () -> Unit,
) {
    with(AppTheme) {
        val borderColor = if (isSelected) colors.brand else colors.border
        // Transparent leaves the list item without its own fill, so the background behind it shows
        // through.
        val containerColor = if (isSelected) colors.brand.copy(alpha = 0.1f) else Color.Transparent

        // One shape serves both the clip of the clickable area and the border of the list item, so
        // the ripple and the outline share the same rounded corners.
        val shape = RoundedCornerShape(size = dimens.cornerRadius)

        // Because this padding comes after clip and clickable, the clickable area reaches 1.dp
        // beyond the bordered item on every side.
        val cardPadding = PaddingValues(horizontal = 1.dp, vertical = 1.dp)
        Column(
            Modifier
                .clip(shape = shape)
                .clickable(onClick = { onClick() })
                .padding(paddingValues = cardPadding)
                .fillMaxWidth()
        ) {
            // The radio button gets onClick = null, so it handles no taps of its own and a tap
            // anywhere on the row reaches the column's clickable. Its unselected color is
            // basicWhite, and the border is drawn on the list item inside the 1.dp padding.
            ListItem(
                colors = with(AppTheme) {
                    ListItemDefaults.colors().copy(
                        containerColor = containerColor,
                    )
                },
                headlineContent = {
                    Text(
                        text = text,
                        style = typography.body,
                    )
                },
                leadingContent = {
                    RadioButton(
                        selected = isSelected,
                        onClick = null,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = colors.brand,
                            unselectedColor = colors.basicWhite,
                        ),
                    )
                },
                modifier = Modifier
                    .border(width = 1.dp, color = borderColor, shape = shape)
            )

            // The divider is inside the clipped, clickable column, so tapping it also triggers
            // onClick.
            if (divider) {
                PawnsDivider()
            }
        }
    }
}
