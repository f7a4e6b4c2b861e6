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
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsImage

/**
 * As SurveyRatingKt.java draws it: a star icon in the accent
 * colour followed by the rating formatted by survey_rating, in the emphasized style when
 * [emphasized], else the regular one.
 */
@Composable
fun SurveyRating(rating: Int, emphasized: Boolean = false) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        PawnsImage(
            modifier = Modifier.size(PawnsTheme.dimens.iconSize),
            source = PawnsImageSource.Drawable(R.drawable.ic_star_full),
            colorFilter = ColorFilter.tint(PawnsTheme.colors.accent),
        )
        Text(
            text = stringResource(R.string.survey_rating, rating),
            modifier = Modifier.padding(start = PawnsTheme.dimens.spacingSmall),
            style = if (emphasized) PawnsTheme.typography.emphasized else PawnsTheme.typography.regular,
        )
    }
}
