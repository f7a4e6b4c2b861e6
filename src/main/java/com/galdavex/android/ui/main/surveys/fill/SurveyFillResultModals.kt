package com.galdavex.android.ui.main.surveys.fill

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.DialogFragment
import app.navigation.NextSurvey
import com.galdavex.android.network.api.pawns.response.GetSurveyEntryResponse
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveySuccessDialogScreen
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveyVerificationInProgressDialogLayout

/**
 * The success dialog after a paid or completed survey:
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
 * The dialog shown while a survey entry is still being verified
 * (surveyVerificationDialogContent): SurveyVerificationInProgressDialogLayout, full screen with the
 * hourglass art, the next survey's 5 s button and its card when one is given, and Close. It is not
 * cancelable: back and outside taps leave it; only its buttons end it. The next survey opens after
 * the dialog closes (the kit closes it on a button's tap); Close closes it and
 * leaves the survey page (finishSurvey).
 */
@Composable
internal fun SurveyVerificationModal(viewModel: SurveyFillViewModel, nextSurvey: NextSurvey?, dialog: DialogFragment) {
    dialog.isCancelable = false
    val dismiss = remember(dialog) { dialog::dismissAllowingStateLoss }
    val close = remember(nextSurvey, viewModel) { { viewModel.finishSurvey(nextSurvey) } }
    SurveyVerificationInProgressDialogLayout(
        onDismiss = dismiss,
        onCloseClick = close,
        nextSurvey = nextSurvey?.let { it.copy(onClick = { survey -> dismiss(); it.onClick(survey) }) },
    )
}
