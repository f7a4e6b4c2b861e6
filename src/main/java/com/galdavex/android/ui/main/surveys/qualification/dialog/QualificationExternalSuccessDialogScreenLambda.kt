package com.galdavex.android.ui.main.surveys.qualification.dialog

import androidx.compose.runtime.MutableState
import app.navigation.NextSurvey

// Marks the next survey as loading, then opens it
internal fun QualificationExternalSuccessDialogScreenLambda(
    isLoadingNextSurvey: MutableState<Boolean>,
    nextSurvey: NextSurvey
): suspend () -> Unit = {
    isLoadingNextSurvey.value = true
    openSurvey(nextSurvey)
}
