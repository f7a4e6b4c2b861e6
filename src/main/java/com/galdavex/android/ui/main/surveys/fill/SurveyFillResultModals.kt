package com.galdavex.android.ui.main.surveys.fill

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation.NextSurvey
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.network.api.pawns.response.GetSurveyEntryResponse
import com.galdavex.android.widget.PawnsDialog

/**
 * The success dialog after a paid or completed survey: shows the earned total; the next survey,
 * when one is given, opens through [onNextSurveyClick]. Close leaves the survey page as the first
 * commit's SurveySuccessDialogScreen's close does (SurveyFillViewModel.finishSurvey, after
 * [onSurveysClick] closes the dialog); a dismiss only closes the dialog.
 */
@Composable
internal fun SurveySuccessModal(
    viewModel: SurveyFillViewModel,
    entryResponse: GetSurveyEntryResponse,
    nextSurvey: NextSurvey?,
    onNextSurveyClick: () -> Unit,
    onSurveysClick: () -> Unit,
) {
    val money = entryResponse.surveyEntry.money
    PawnsDialog(
        onDismiss = onSurveysClick,
        title = stringResource(R.string.survey_success_title),
        message = stringResource(R.string.survey_success_description, money.currency, money.total),
        primaryButton = nextSurvey?.let {
            PawnsButtonSource.Text(DialogText.Resource(R.string.surveys_take_the_next_survey), onClick = {
                onNextSurveyClick()
                it.onClick(it.survey)
            })
        },
        secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close), onClick = {
            onSurveysClick()
            viewModel.finishSurvey(nextSurvey)
        }),
    )
}

/**
 * The dialog shown while a survey entry is still being verified; it offers the next survey when
 * one is given. Either button closes the open dialogs; Close also leaves the survey page
 * (SurveyVerificationInProgressDialogLayout's close, finishSurvey).
 */
@Composable
internal fun SurveyVerificationModal(viewModel: SurveyFillViewModel, nextSurvey: NextSurvey?) {
    val close = { viewModel.dialogManager.dismissAllDialogs() }
    PawnsDialog(
        onDismiss = close,
        title = stringResource(R.string.survey_progress_dialog_title),
        message = stringResource(R.string.survey_progress_dialog_message),
        primaryButton = nextSurvey?.let {
            PawnsButtonSource.Text(DialogText.Resource(R.string.surveys_take_the_next_survey), onClick = {
                close()
                it.onClick(it.survey)
            })
        },
        secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close), onClick = {
            close()
            viewModel.finishSurvey(nextSurvey)
        }),
    )
}
