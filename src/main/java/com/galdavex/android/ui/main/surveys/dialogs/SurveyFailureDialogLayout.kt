/*
 * Compose bottom sheets shown when a survey ends in failure, one per termination cause.
 * SurveyFailureDialogLayout picks the sheet from the status; every sheet passes its own title,
 * message and image resources plus a close text button as the positive button to
 * GeneralBottomSheetScreenResources. onDismissClick reaches the sheet only as dismissBottomSheet.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.dto.SurveyTerminationStatus
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

@Composable
fun SurveyFailureBuyerLayout(
    onDismissClick: () -> Unit
) {
    // The button receives only its label; the dismiss callback goes to the sheet, not to the
    // button.
    val button = BottomSheetButton.TextButton.ButtonNoTask(
        text = R.string.common_close
    )
    GeneralBottomSheetScreenResources(
        dismissBottomSheet = onDismissClick,
        title = R.string.surveys_termination_buyer_failure_error_modal_headline,
        message = R.string.surveys_termination_buyer_failure_error_modal_body,
        image = R.drawable.il_survey_failure_buyer,
        positiveButton = button
    )
}

@Composable
fun SurveyFailureDialogLayout(
    status: SurveyTerminationStatus? = null,
    onDismissClick: () -> Unit
) {
    // QUALIFICATION, OTHER and a null status (the default) all share the generic sheet, so only
    // BUYER, SECURITY and QUOTA get their own texts and image; any other value also lands in else.
    when (status) {
        SurveyTerminationStatus.BUYER -> SurveyFailureBuyerLayout(onDismissClick)
        SurveyTerminationStatus.SECURITY -> SurveyFailureSecurityLayout(onDismissClick)
        SurveyTerminationStatus.QUOTA -> SurveyFailureQuotaLayout(onDismissClick)
        SurveyTerminationStatus.QUALIFICATION -> SurveyFailureOtherLayout(onDismissClick)
        SurveyTerminationStatus.OTHER -> SurveyFailureOtherLayout(onDismissClick)
        else -> SurveyFailureOtherLayout(onDismissClick)
    }
}

/**
 * Fallback sheet for QUALIFICATION, OTHER and unmatched or null statuses.
 */
@Composable
fun SurveyFailureOtherLayout(onDismissClick: () -> Unit) {
    val button = BottomSheetButton.TextButton.ButtonNoTask(
        text = R.string.common_close
    )
    GeneralBottomSheetScreenResources(
        dismissBottomSheet = onDismissClick,
        title = R.string.surveys_termination_other_error_modal_headline,
        message = R.string.surveys_termination_other_error_modal_body,
        image = R.drawable.il_survey_failure_other,
        positiveButton = button
    )
}

/**
 * Sheet for QUOTA terminations, same layout with quota texts and image.
 */
@Composable
fun SurveyFailureQuotaLayout(onDismissClick: () -> Unit) {
    val button = BottomSheetButton.TextButton.ButtonNoTask(
        text = R.string.common_close
    )
    GeneralBottomSheetScreenResources(
        dismissBottomSheet = onDismissClick,
        title = R.string.surveys_termination_quota_error_modal_headline,
        message = R.string.surveys_termination_quota_error_modal_body,
        image = R.drawable.il_survey_failure_quota,
        positiveButton = button
    )
}

/**
 * Sheet for SECURITY terminations, same layout with security texts and image.
 */
@Composable
fun SurveyFailureSecurityLayout(onDismissClick: () -> Unit) {
    val button = BottomSheetButton.TextButton.ButtonNoTask(
        text = R.string.common_close
    )
    GeneralBottomSheetScreenResources(
        dismissBottomSheet = onDismissClick,
        title = R.string.surveys_termination_security_error_modal_headline,
        message = R.string.surveys_termination_security_error_modal_body,
        image = R.drawable.il_survey_failure_security,
        positiveButton = button
    )
}
