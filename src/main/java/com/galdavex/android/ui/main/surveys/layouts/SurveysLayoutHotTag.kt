/*
 * Draws one centered row with the hot icon followed by the popular-tag label. The icon and the
 * label use the same theme color, so they always match.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.R
import com.galdavex.android.theme.localColors
import com.galdavex.android.theme.localDimens
import com.galdavex.android.theme.localTypography

/**
 * Both paddings come from the theme dimensions read once into dimens. The gap before the text
 * reuses the vertical padding value, so that gap always equals the row's vertical padding.
 */
internal val SurveysLayoutHotTag: @Composable () -> Unit = {
    val dimens = localDimens.current
    Row(
        modifier = Modifier
            .padding(
                horizontal = dimens.h,
                vertical = dimens.f,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services, so
        // only the text conveys the tag.
        Icon(
            painter = painterResource(R.drawable.ic_hot),
            contentDescription = null,
            tint = localColors.current.s()
        )

        // Limited to one line with an ellipsis, so a long translated label is cut short instead of
        // wrapping the tag onto a second line.
        Text(
            text = stringResource(R.string.survey_tag_is_popular),
            modifier = Modifier.padding(start = dimens.f),
            color = localColors.current.s(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = localTypography.current.k,
        )
    }
}
