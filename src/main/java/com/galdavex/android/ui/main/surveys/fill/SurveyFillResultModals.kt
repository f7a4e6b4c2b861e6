package com.galdavex.android.ui.main.surveys.fill

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation.NextSurvey
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.network.api.pawns.response.GetSurveyEntryResponse
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveySuccessDialogScreen
import com.galdavex.android.widget.PawnsDialog

/**
 * The success dialog after a paid or completed survey (the first commit's call; its body missing):
 * SurveySuccessDialogScreen with the balance before the survey, the entry's money and compensation
 * gifts and the minimum payout, as surveySuccessDialogContent hands them. The next survey opens
 * through [onNextSurveyClick], which closes the dialog first; Close closes it ([onSurveysClick])
 * and leaves the survey page (SurveyFillViewModel.finishSurvey).
 */
@Composable
internal fun SurveySuccessModal(
    viewModel: SurveyFillViewModel,
    entryResponse: GetSurveyEntryResponse,
    nextSurvey: NextSurvey?,
    onNextSurveyClick: () -> Unit,
    onSurveysClick: () -> Unit,
) {
    val state = viewModel.publicState.value
    SurveySuccessDialogScreen(
        balanceBefore = state.initialBalance,
        money = entryResponse.surveyEntry.money,
        giftAmount = entryResponse.surveyEntry.accumulatedCompensationsAmount ?: .0,
        balanceTarget = state.minPayout,
        nextSurvey = nextSurvey?.let { it.copy(onClick = { survey -> onNextSurveyClick(); it.onClick(survey) }) },
        onDismiss = onSurveysClick,
        onCloseClick = {
            onSurveysClick()
            viewModel.finishSurvey(nextSurvey)
        },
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
