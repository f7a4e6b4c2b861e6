/*
 * Closes a survey on the server using the chosen closing option's value, then calls
 * onSurveyClosed. A blank or null id skips the request and goes straight to finishWithoutSurvey.
 */
package com.galdavex.android.ui.main.surveys.detail

import com.galdavex.android.dto.surveys.SurveyClosingOption
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException

private suspend fun SurveyDetailViewModel.closeSurveyAndNotify(
    surveyId: String?,
    onSurveyClosed: () -> Unit,
    closureOption: SurveyClosingOption
) {
    if (surveyId.isNullOrBlank()) {
        finishWithoutSurvey(onSurveyClosed)
        return
    }
    setState(state.value.copy(isLoading = true))
    runCatching {
        surveysUseCase.closeSurvey(surveyId, closureOption.value)
    }.onFailure {
        // Cancellation is rethrown, a timeout counts as an ordinary failure
        if (it is CancellationException && it !is TimeoutCancellationException) throw it
    }
    // This is reached after success or after any failure other than cancellation, so the loading
    // flag clears and the callback runs even when closing failed.
    setState(state.value.copy(isLoading = false))
    onSurveyClosed()
}
