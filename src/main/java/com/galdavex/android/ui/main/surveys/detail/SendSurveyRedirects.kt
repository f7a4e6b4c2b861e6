/*
 * Sends the redirects for one survey along with a copy of the surveys list taken from the current
 * state. A message is logged only on success, and failures other than cancellation are dropped
 * silently.
 */
package com.galdavex.android.ui.main.surveys.detail

import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException
import logging.ErrorLogger

internal suspend fun SurveyDetailViewModel.sendSurveyRedirects(surveyId: String) {
    runCatching {
        surveysUseCase.sendSurveyRedirects(surveyId, state.value.surveys.toList())
    }.onFailure {
        // Cancellation is rethrown, a timeout counts as an ordinary failure
        if (it is CancellationException && it !is TimeoutCancellationException) throw it
    }.onSuccess {
        ErrorLogger.log("Survey Redirects have been sent")
    }
}
