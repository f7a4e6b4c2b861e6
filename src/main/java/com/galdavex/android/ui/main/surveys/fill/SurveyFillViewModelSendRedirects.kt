/*
 * Uploads a copy of the collected redirect URLs for the current survey, running the call through
 * handleRequest.
 */
package com.galdavex.android.ui.main.surveys.fill

internal suspend fun SurveyFillViewModel.sendSurveyRedirects() {
    handleRequest {
        surveysUseCase.sendSurveyRedirects(
            surveyId = publicState.value.survey.id,
            redirects = publicState.value.redirects.toList()
        )
    }
}
