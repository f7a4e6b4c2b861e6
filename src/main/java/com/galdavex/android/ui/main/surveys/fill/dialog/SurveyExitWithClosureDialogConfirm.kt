/*
 * Acts only when a reason is selected: the reason is passed to onConfirmClick and then the dialog
 * is dismissed. With no reason selected, nothing happens.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.runtime.MutableState
import com.galdavex.android.dto.surveys.SurveyClosingOption

suspend fun surveyExitWithClosureDialogConfirm(
    selectedReason: MutableState<SurveyClosingOption?>,
    onConfirmClick: (SurveyClosingOption) -> Unit,
    onDismiss: () -> Unit
) {
    selectedReason.value?.let { reason ->
        onConfirmClick(reason)
        onDismiss()
    }
}
