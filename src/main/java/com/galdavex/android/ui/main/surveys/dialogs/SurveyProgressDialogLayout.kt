/*
 * Builds a survey-in-progress bottom sheet from string and drawable resources. The action button
 * runs the caller's positive callback, while the close button carries no click task.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.galdavex.android.R
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

@Composable
fun SurveyProgressDialogLayout(
    onDismissClick: () -> Unit,
    onPositiveButtonClick: () -> Unit
) {
    // Keyed on the callback, so recompositions reuse one wrapper lambda until the caller passes a
    // new one.
    val onPositiveClick = remember(onPositiveButtonClick) { { onPositiveButtonClick() } }
    GeneralBottomSheetScreenResources(
        onDismissClick = onDismissClick,
        title = R.string.survey_progress_dialog_title,
        textBody = R.string.survey_progress_dialog_message,
        iconRes = R.drawable.ic_hourglass_big,
        button1 = BottomSheetButton.TextButton.ButtonClickTask(
            labelResId = R.string.survey_progress_dialog_button,
            onClick = onPositiveClick
        ),
        button2 = BottomSheetButton.TextButton.ButtonNoTask(R.string.common_close)
    )
}
