/*
 * Handles a retry from the failure dialog: it raises the loading flag, then starts the next survey
 * through its onClick.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.runtime.MutableState
import app.navigation.NextSurvey

suspend fun surveyFailureRetryNextSurvey(
    isLoadingNextSurvey: MutableState<Boolean>,
    nextSurvey: NextSurvey
) {
    isLoadingNextSurvey.value = true
    nextSurvey.onClick()
}
