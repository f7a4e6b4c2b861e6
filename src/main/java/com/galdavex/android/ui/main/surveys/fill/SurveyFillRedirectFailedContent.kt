package com.galdavex.android.ui.main.surveys.fill

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsDialog

/**
 * The survey failure dialog: a failed redirect says the survey could not be finished; confirming
 * runs [onConfirmClick].
 */
@Composable
internal fun SurveyFillResultContent(isSurveyRedirectedFailed: Boolean, onConfirmClick: () -> Unit) {
    PawnsDialog(
        onDismiss = onConfirmClick,
        showCloseButton = false,
        image = PawnsImageSource.Drawable(R.drawable.il_survey_failure_other),
        title = stringResource(R.string.surveys_unknown_error_modal_headline),
        message = if (isSurveyRedirectedFailed) stringResource(R.string.survey_fill_redirect_failed) else null,
        primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_continue), onClick = onConfirmClick),
    )
}
