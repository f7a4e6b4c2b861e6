package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.runtime.MutableState
import app.navigation.NextSurvey

/** Marks the next survey as loading, requests it and then closes the dialog. */
internal suspend fun loadNextSurveyAndDismiss(
    isLoadingNextSurvey: MutableState<Boolean>,
    nextSurvey: NextSurvey,
    onDismiss: () -> Unit
) {
    isLoadingNextSurvey.value = true
    nextSurvey.onClick()
    // If onClick throws, this is skipped and the loading flag stays true.
    onDismiss()
}
