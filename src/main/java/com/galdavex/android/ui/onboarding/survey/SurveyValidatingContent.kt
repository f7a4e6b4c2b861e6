/*
 * Draws the validating state of the onboarding survey inside a column. It shows a 215 dp Lottie
 * animation above a centred description in body style, with top padding taken from the theme's m
 * dimension. The same gap call sits before and after them.
 */
package com.galdavex.android.ui.onboarding.survey

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.GapWeight as ColumnWeighted
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.StyledText
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography

@Composable
internal fun ColumnScope.SurveyValidatingContent() {
    // Placing this same call on both sides of the image and text keeps their spacing above and
    // below symmetric.
    ColumnWeighted()

    PawnsImage(
        modifier = Modifier.size(215.dp),
        source = PawnsImageSource.Lottie(R.raw.lottie_survey_validating)
    )

    // The text comes from string resources and its spacing from theme dimensions, not fixed
    // values.
    StyledText(
        text = stringResource(id = R.string.onboarding_survey_search_description),
        style = LocalAppTypography.current.body,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(top = LocalAppDimens.current.m)
    )

    ColumnWeighted()
}
