package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.runtime.MutableState
import app.navigation.NextSurvey

/** Marks the next survey as loading and waits until it has been requested. */
internal suspend fun loadNextSurvey(
    isLoadingNextSurvey: MutableState<Boolean>,
    nextSurvey: NextSurvey
) {
    // Set before onClick runs and not reset in this function.
    isLoadingNextSurvey.value = true
    nextSurvey.onClick()
}
