package com.galdavex.android.ui.main.surveys

import androidx.compose.runtime.State

fun surveyDeeplinkEffect(
    stateSurveys: State<SurveysScreenState>,
    surveysViewModel: SurveysViewModel,
) {
    // Acts only when the state holds a survey from a deeplink; otherwise does nothing.
    stateSurveys.value.surveyFromDeeplink?.let {
        surveysViewModel.onSurveyClick(it)
    }
}
