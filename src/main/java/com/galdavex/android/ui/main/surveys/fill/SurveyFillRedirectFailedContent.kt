package com.galdavex.android.ui.main.surveys.fill

import androidx.compose.runtime.Composable
import com.galdavex.android.ui.main.surveys.dialogs.SurveyFailureDialogLayout

/**
 * The survey failure dialog: the failure sheet,
 * SurveyFailureDialogLayout. A failed redirect carries no termination status,
 * so the layout shows its sheet for any other end; its Close runs [onConfirmClick].
 */
@Composable
internal fun SurveyFillResultContent(isSurveyRedirectedFailed: Boolean, onConfirmClick: () -> Unit) {
    SurveyFailureDialogLayout(onDismissClick = onConfirmClick)
}
