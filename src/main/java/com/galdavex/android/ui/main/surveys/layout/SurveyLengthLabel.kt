/*
 * Renders an hourglass icon followed by a text label describing a survey's length. Unselected
 * labels tint the icon with a theme color chosen per length; selected labels use one contrast
 * color for every length. The string resource depends only on length, and the text style depends
 * only on selection.
 */
package com.galdavex.android.ui.main.surveys.layout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.Length
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsImage

@Composable
internal fun SurveyLengthLabel(length: Length, isSelected: Boolean = false) {
    // Selection is checked first, so a selected LONG survey gets primaryDefaultContrast instead of
    // the sapphire color.
    val gemsColor = when {
        isSelected -> PawnsTheme.colors.primaryDefaultContrast
        else -> when (length) {
            Length.SHORT -> PawnsTheme.colors.gemsInactiveGem
            Length.MEDIUM -> PawnsTheme.colors.gemsEmeraldGem
            Length.LONG -> PawnsTheme.colors.gemsSapphireGem
            Length.UNDEFINED -> PawnsTheme.colors.gemsZirconGem
        }
    }

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        PawnsImage(
            modifier = Modifier.size(PawnsTheme.dimensions.iconSize),
            source = PawnsImageSource.Drawable(R.drawable.ic_hourglass),
            colorFilter = ColorFilter.tint(gemsColor)
        )

        val labelRes = when (length) {
            Length.SHORT -> R.string.surveys_length_short
            Length.MEDIUM -> R.string.surveys_length_medium
            Length.LONG -> R.string.surveys_length_long
            // UNDEFINED uses the shared unknown text instead of a length-specific string.
            Length.UNDEFINED -> R.string.common_unknown
        }
        // The style switch follows only isSelected, so every length shares the same style in each
        // state.
        val labelStyle = when {
            isSelected -> PawnsTheme.typographies.labelLgRegular
            else -> PawnsTheme.typographies.labelSmRegular
        }
        Text(
            text = stringResource(labelRes),
            modifier = Modifier.padding(start = PawnsTheme.dimensions.sDefault),
            style = labelStyle
        )
    }
}
