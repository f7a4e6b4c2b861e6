/*
 * Warns the user before a survey starts, in a bottom sheet whose start and cancel buttons each run
 * a caller callback. The sibling dialogs' second button carries no task. Dismissal goes to
 * onDismissClick, separately from cancel.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.galdavex.android.R
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

@Composable
fun SurveyWarningDialogLayout(
    onDismissClick: () -> Unit,
    onStartClick: () -> Unit,
    onCancelClick: () -> Unit
) {

    // Each wrapper is remembered with its own callback as key, so a change to one callback does
    // not rebuild the other.
    val onStartTask = remember(onStartClick) { { onStartClick() } }
    val onCancelTask = remember(onCancelClick) { { onCancelClick() } }

    GeneralBottomSheetScreenResources(
        onDismissClick = onDismissClick,
        title = R.string.dlg_survey_start_title,
        textBody = R.string.dlg_survey_start_text,
        iconRes = R.drawable.il_survey_warning,
        button1 = BottomSheetButton.TextButton.ButtonClickTask(
            labelResId = R.string.dlg_survey_start_cta,
            onClick = onStartTask
        ),
        button2 = BottomSheetButton.TextButton.ButtonClickTask(
            labelResId = R.string.common_cancel,
            onClick = onCancelTask
        )
    )
}
