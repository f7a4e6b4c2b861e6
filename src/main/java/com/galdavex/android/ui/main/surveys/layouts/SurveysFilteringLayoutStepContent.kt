/*
 * Picks the page shown for a filtering step number. Steps 1 and 2 each show a full-size legend
 * page with their own Lottie animation and header string, and both use the same body string.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource

/**
 * The AnimatedContentScope receiver is not used in the body, so only the step value decides which
 * page appears.
 */
internal val SurveysFilteringLayoutStepContent: @Composable AnimatedContentScope.(Int) -> Unit = { step ->
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The when has no else branch, so any step other than 1 or 2 leaves the full-size column
        // empty.
        when (step) {
            1 -> {
                SurveysLegendPage(
                    headerImageSource = PawnsImageSource.Lottie(
                        R.raw.lottie_survey_filtering_step_1
                    ),
                    title = stringResource(R.string.surveys_filtering_header_1),
                    body = stringResource(R.string.surveys_filtering_body)
                )
            }

            2 -> {
                SurveysLegendPage(
                    headerImageSource = PawnsImageSource.Lottie(
                        R.raw.lottie_survey_filtering_step_2
                    ),
                    title = stringResource(R.string.surveys_filtering_header_2),
                    body = stringResource(R.string.surveys_filtering_body)
                )
            }
        }
    }
}
