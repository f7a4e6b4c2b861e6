/*
 * Builds the composable bodies of the failure and success dialogs shown after a survey entry. The
 * failure dialog collects the view model state and the ads SDK status flow, and shows an advert
 * only when that status is INITIALIZED. The success dialog reads the state once to get the
 * starting balance, the payout threshold and the next-survey bonus. Both dialogs block
 * cancellation and finish the survey with the optional next-survey card on close.
 */
package com.galdavex.android.ui.main.surveys.fill

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import com.galdavex.android.dto.surveys.SurveyEntry
import com.galdavex.android.network.api.pawns.response.GetSurveyEntryResponse
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveyFailureDialogScreen
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveySuccessDialogScreen
import app.webview.ComposeDialogFragment
import kotlinx.coroutines.Dispatchers
import app.navigation.NextSurvey

internal fun surveyFailureDialogContent(
    viewModel: SurveyFillViewModel,
    surveyEntry: SurveyEntry,
    surveyCard: NextSurvey?,
): @Composable (ComposeDialogFragment) -> Unit = { dialog ->
    val currentState by viewModel.publicState.collectAsState(Dispatchers.Main.immediate)
    val status = viewModel
        .digitalTurbineAdsManager
        .statusHolder.statusFlow
        .collectAsState(Dispatchers.Main.immediate).value
    val isAdsSdkInitialized = status == SdkIntegrationStatus.INITIALIZED
    // The advert is only shown once the ads SDK is ready
    val advert = if (isAdsSdkInitialized) {
        currentState.advert
    } else {
        null
    }

    dialog.isCancelable = false

    SurveyFailureDialogScreen(
        dismiss = remember(dialog) {
            dialog::dismissAllowingStateLoss
        },
        surveyEntry = surveyEntry,
        advert = advert,
        nextSurvey = surveyCard,
        close = remember(surveyCard, viewModel) { { viewModel.finishSurvey(surveyCard) } },
        onClick = remember(viewModel, dialog) { { viewModel.onAdvertClick(dialog) } },
    )
}

internal fun surveySuccessDialogContent(
    viewModel: SurveyFillViewModel,
    response: GetSurveyEntryResponse,
    surveyCard: NextSurvey?,
): @Composable (ComposeDialogFragment) -> Unit = { dialog ->
    dialog.isCancelable = false

    val dismiss = remember(dialog) {
        dialog::dismissAllowingStateLoss
    }

    val update = viewModel.publicState.value
    val startBalance = update.initialBalance
    val earnedMoney = response.surveyEntry.money
    val accumulatedCompensationsAmount = response.surveyEntry.accumulatedCompensationsAmount ?: .0
    val nextSurvey = if (surveyCard == null) {
        null
    } else {
        NextSurvey(
            survey = surveyCard.survey,
            onClick = surveyCard.onClick,
            onImpression = surveyCard.onImpression,
            extraPointsForNextSurvey = update.extraPointsForNextSurvey,
        )
    }
    val close = remember(surveyCard, viewModel) { { viewModel.finishSurvey(surveyCard) } }

    SurveySuccessDialogScreen(
        startBalance = startBalance,
        earnedMoney = earnedMoney,
        accumulatedCompensationsAmount = accumulatedCompensationsAmount,
        minPayout = update.minPayout,
        nextSurvey = nextSurvey,
        dismiss = dismiss,
        close = close
    )
}
