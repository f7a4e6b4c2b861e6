/*
 * Shows a generic survey failure bottom sheet with an illustration and only a close button.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable

import com.galdavex.android.R
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

@Composable
fun SurveyUnknownErrorDialogLayout(onDismissClick: () -> Unit) {
    // The named arguments here differ from the sibling dialogs' (dismissBottomSheet, message,
    // image, negativeButton), and no positive button is passed.
    GeneralBottomSheetScreenResources(
        dismissBottomSheet = onDismissClick,
        title = R.string.surveys_unknown_error_modal_headline,
        message = R.string.surveys_unknown_error_modal_body,
        image = R.drawable.il_survey_failure_other,
        negativeButton = BottomSheetButton.TextButton.ButtonNoTask(R.string.common_close)
    )
}
