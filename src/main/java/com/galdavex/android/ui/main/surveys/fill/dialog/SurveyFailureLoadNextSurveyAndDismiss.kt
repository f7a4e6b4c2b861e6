/*
 * Raises the loading flag, runs the next survey's onClick, and then dismisses the failure dialog,
 * in that order.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.runtime.MutableState
import app.navigation.NextSurvey

suspend fun surveyFailureLoadNextSurveyAndDismiss(
    isLoadingNextSurvey: MutableState<Boolean>,
    nextSurvey: NextSurvey,
    onDismiss: () -> Unit
) {
    isLoadingNextSurvey.value = true
    nextSurvey.onClick()
    onDismiss()
}
