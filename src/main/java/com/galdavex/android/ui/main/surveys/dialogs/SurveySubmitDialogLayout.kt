/*
 * Asks for confirmation in an icon-less bottom sheet built from the survey close strings. Confirm
 * runs onConfirmClick, cancel carries no click task, and onDismiss goes to the sheet's dismiss
 * handler.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.galdavex.android.R
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

@Composable
fun SurveySubmitDialogLayout(
    onDismiss: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // Rebuilt only when onConfirmClick changes, so the sheet gets the same lambda across
    // recompositions.
    val onConfirmTask = remember(onConfirmClick) { { onConfirmClick() } }
    GeneralBottomSheetScreenResources(
        onDismissClick = onDismiss,
        title = R.string.survey_close_dialog_title,
        textBody = R.string.survey_close_dialog_message,
        button1 = BottomSheetButton.TextButton.ButtonClickTask(
            labelResId = R.string.common_confirm,
            onClick = onConfirmTask
        ),
        button2 = BottomSheetButton.TextButton.ButtonNoTask(R.string.common_cancel)
    )
}
