package com.galdavex.android.ui.main.surveys.qualification.dialog

import androidx.compose.runtime.MutableState
import app.navigation.NextSurvey

// Marks the next survey as loading, opens it, then dismisses the dialog
internal fun QualificationInternalSuccessDialogScreenLambda1(
    isLoadingNextSurvey: MutableState<Boolean>,
    nextSurvey: NextSurvey,
    onDismiss: () -> Unit
): suspend () -> Unit = {
    isLoadingNextSurvey.value = true
    openSurvey(nextSurvey)
    onDismiss()
}
