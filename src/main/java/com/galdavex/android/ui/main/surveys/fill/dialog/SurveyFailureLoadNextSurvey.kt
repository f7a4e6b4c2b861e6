/*
 * Marks the failure dialog as loading before running the next survey's onClick.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.runtime.MutableState
import app.navigation.NextSurvey

suspend fun surveyFailureLoadNextSurvey(
    isLoadingNextSurvey: MutableState<Boolean>,
    nextSurvey: NextSurvey
) {
    isLoadingNextSurvey.value = true
    nextSurvey.onClick()
}
