/*
 * If the surveys state holds a survey from a deep link, opens it through onSurveyClick with the
 * given notification prompt; otherwise it does nothing.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.runtime.State

internal fun surveyDeeplinkEffect(
    stateSurveys: State<SurveysScreenState>,
    surveysViewModel: SurveysViewModel,
    askForNotifications: suspend () -> Unit,
) {
    stateSurveys.value.surveyFromDeeplink?.let {
        surveysViewModel.onSurveyClick(it, askForNotifications)
    }
}
