/*
 * Bottom sheet telling the user a survey does not apply to them, built like the failure sheets but
 * with the close text button placed as the negative button rather than the positive one;
 * onDismissClick is used as the sheet's dismiss callback.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

@Composable
fun SurveyFailureNotApplicableDialogLayout(
    onDismissClick: () -> Unit
) {
    val button = BottomSheetButton.TextButton.ButtonNoTask(
        text = R.string.common_close
    )
    GeneralBottomSheetScreenResources(
        dismissBottomSheet = onDismissClick,
        title = R.string.dialog_survey_not_applicable_title,
        message = R.string.dialog_survey_not_applicable_message,
        image = R.drawable.il_survey_not_applicable,
        negativeButton = button
    )
}
