/*
 * Holds one tab label's settings: invoke forwards every field except changed and changed1 to
 * renderStatusItem, mapping typeface to tabLabelFontFamily and bold to isBold.
 */
package com.fentavio.appsprize.ui.content.navigation

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import util.renderStatusItem

class TabLabelContent(
    val selected: Boolean,
    val textColor: Long,
    val iconColor: Long,
    val backgroundColor: Long,
    val icon: androidx.compose.ui.graphics.vector.ImageVector,
    val label: String,
    val typeface: Typeface,
    val bold: Boolean,
    val modifier: androidx.compose.ui.Modifier,
    val changed: Int,
    val changed1: Int,
) {

    @Composable
    operator fun invoke() {
        // The colors stay Long values here, and no conversion to Color happens before the call.
        renderStatusItem(
            isSelected = selected,
            textColor = textColor,
            iconColor = iconColor,
            backgroundColor = backgroundColor,
            icon = icon,
            label = label,
            tabLabelFontFamily = typeface,
            isBold = bold,
            modifier = modifier
        )
    }
}
