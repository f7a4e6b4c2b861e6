/*
 * Turns a survey the user has just left into a result bottom sheet. When the ViewModel is created
 * it stores the current balance, so a success screen can show the old value next to the reward.
 * `getSurveyResult` fetches the survey's status, asks once more after five seconds if it is still
 * initiated, and then shows a success, in-progress or failure sheet. It also records analytics for
 * the outcome. `isLoading` stays true while the request runs, and each sheet calls back into the
 * caller's lambdas when the user closes it.
 */
package com.galdavex.android.ui.main.surveys.detail

import androidx.lifecycle.viewModelScope
import com.galdavex.android.base.BaseViewModel
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dialog.rate.RateBottomSheet
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.dto.CompletedSurveyStatus
import com.galdavex.android.dto.SurveyTerminationStatus
import com.galdavex.android.dto.UserBalance
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.analytics.AnalyticsEvent
import com.galdavex.android.manager.analytics.AnalyticsManager
import com.galdavex.android.network.api.pawns.response.GetSurveyResponse
import com.galdavex.android.preference.PawnsDataStore
import com.galdavex.android.ui.main.surveys.dialogs.SurveyFailureLayout
import com.galdavex.android.ui.main.surveys.dialogs.SurveyProgressDialogLayout
import com.galdavex.android.ui.main.surveys.dialogs.SurveySubmitDialogLayout
import com.galdavex.android.ui.main.surveys.dialogs.SurveySuccessDialogScreen
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.SurveysUseCase
import com.galdavex.android.widget.GeneralBottomSheetScreen
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BaseSurveyDetailViewModel(
    private val surveysUseCase: SurveysUseCase,
    private val balanceUseCase: BalanceUseCase,
    private val dialogManager: DialogManager,
    private val analyticsManager: AnalyticsManager,
    private val dataStore: PawnsDataStore
) : BaseViewModel<BaseSurveyDetailViewModel.State>(State()) {

    /**
     * `oldBalance` holds `UserBalance.EMPTY` until the fetch in `init` finishes, so a success
     * sheet shown before then reads the empty balance.
     */
    data class State(
        val isLoading: Boolean = false,
        val oldBalance: UserBalance = UserBalance.EMPTY,
    )

    init {
        /**
         * Uses `forceUpdate = false` so the stored balance is the value from before this survey's
         * reward is counted.
         */
        viewModelScope.launch {
            val balance = balanceUseCase.getBalance(forceUpdate = false)
            updateState {
                copy(oldBalance = balance)
            }
        }
    }

    /**
     * `isTerminated` turns off the in-progress sheet, so a survey that is still initiated falls
     * through to the failure sheet with its own `terminationStatus`. `onDialogDismissed` and
     * `onHistoryClick` run only from the buttons of the sheet that is shown.
     */
    internal fun getSurveyResult(
        surveyId: String?,
        provider: String,
        surveyLanguageId: String?,
        onDialogDismissed: () -> Unit,
        onHistoryClick: () -> Unit,
        isTerminated: Boolean
    ) {
        viewModelScope.launch {
            // A missing or blank id makes no request and records no analytics; it shows only the
            // generic error sheet.
            if (surveyId.isNullOrBlank()) {
                showGeneralErrorAndFinish(onDialogDismissed)
                return@launch
            }

            updateState { copy(isLoading = true) }

            // Cancellation is passed on, timeouts and other errors count as a failed request
            val response: GetSurveyResponse? = try {
                // At most two requests are made: this one, plus a single repeat if the status is
                // still initiated.
                val responseInt = surveysUseCase.getSurvey(surveyId)
                // A survey still being processed is queried once more after a short wait
                if (responseInt.survey.status == CompletedSurveyStatus.INITIATED) {
                    delay(5000)
                    surveysUseCase.getSurvey(surveyId)
                } else {
                    responseInt
                }
            } catch (e: TimeoutCancellationException) {
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }

            if (response != null) {
                // The loading flag is cleared before any sheet appears, whichever branch follows.
                updateState { copy(isLoading = false) }
                if (response.survey.isSuccessful()) {
                    dialogManager.show(
                        PawnsBottomSheetDialog.newInstance {
                            // The success sheet can't be dismissed by a tap outside, so the flow
                            // goes on only through its own callback.
                            it.isCancelable = false
                            SurveySuccessDialogScreen(
                                dialog = it,
                                oldBalance = state.oldBalance.balance,
                                newBalance = response.survey.moneyAmount?.let { moneyAmount ->
                                    try {
                                        // The currency sign and spaces are removed before parsing,
                                        // so "$ 1.25" becomes 1.25. A null or unparsable amount
                                        // gives 0.0.
                                        moneyAmount.replace("$", "").replace(" ", "").toDouble()
                                    } catch (e: Exception) {
                                        0.0
                                    }
                                } ?: 0.0
                            ) {
                                // The rating prompt runs first; `onDialogDismissed` fires once
                                // that prompt is closed or skipped.
                                askForRating {
                                    onDialogDismissed()
                                }
                            }
                        }
                    )

                    analyticsManager.trackEvent(
                        AnalyticsEvent.SurveyCompleted(
                            providerName = provider,
                            surveyId = surveyId,
                            contractedCpi = response.completedSurveyAmount,
                            moneyAmount = response.survey.moneyAmount
                        )
                    )
                    // Forces a refresh after a successful survey. The result is not used here, and
                    // `state.oldBalance` keeps its earlier value.
                    balanceUseCase.getBalance(forceUpdate = true)
                } else if (response.survey.status == CompletedSurveyStatus.INITIATED && !isTerminated) {
                    dialogManager.show(
                        PawnsBottomSheetDialog.newInstance {
                            it.isCancelable = false
                            SurveyProgressDialogLayout(
                                onIwillDoItLater = {
                                    it.dismissAllowingStateLoss()
                                    onDialogDismissed()
                                },
                                onViewSurveyHistory = {
                                    it.dismissAllowingStateLoss()
                                    onHistoryClick()
                                }
                            )
                        }
                    )
                } else {
                    // Any other outcome shows the failure sheet for the status reported by the
                    // survey itself.
                    showErrorAndFinish(
                        onDialogDismissed,
                        surveyId,
                        surveyLanguageId,
                        provider,
                        response.survey.terminationStatus
                    )
                }
            } else {
                updateState { copy(isLoading = false) }
                // When the request failed or timed out there is no survey to read, so the failure
                // sheet uses `SurveyTerminationStatus.OTHER`.
                showErrorAndFinish(
                    onDialogDismissed,
                    surveyId,
                    surveyLanguageId,
                    provider,
                    SurveyTerminationStatus.OTHER
                )
            }
        }
    }

    /**
     * Reads the settings to decide whether to show the rating sheet. If it is shown, `onDismiss`
     * is handed to it to run on dismissal; if not, `onDismiss` runs at once, so the caller's
     * continuation goes ahead in either case.
     */
    private fun askForRating(onDismiss: () -> Unit) {
        viewModelScope.launch {
            val settings = dataStore.readSettings()
            if (RateBottomSheet.shouldShow(settings)) {
                val rateBottomSheet = RateBottomSheet()
                rateBottomSheet.isCancelable = false
                rateBottomSheet.setOnDismiss(onDismiss)
                dialogManager.show(rateBottomSheet)
            } else {
                onDismiss()
            }
        }
    }

    /**
     * This sheet stays cancelable. Its close action only dismisses it, so `onDialogDismissed` runs
     * only from the OK button.
     */
    private fun showGeneralErrorAndFinish(onDialogDismissed: () -> Unit) {
        dialogManager.show(
            PawnsBottomSheetDialog.newInstance { bottomSheet ->
                GeneralBottomSheetScreen(
                    onClose = bottomSheet::dismissAllowingStateLoss,
                    title = com.galdavex.android.R.string.unknown_error,
                    message = com.galdavex.android.R.string.survey_error_dialog_message,
                    negativeButtonTask = BottomSheetButton.TextButton.ButtonClickTask(com.galdavex.android.R.string.common_ok) {
                        onDialogDismissed()
                    }
                )
            }
        )
    }

    /**
     * Shows the failure sheet even when `surveyId` is null; closing it dismisses the sheet and
     * then calls `onDialogDismissed`. `surveyLanguageId` is sent to analytics as the survey name.
     */
    fun showErrorAndFinish(
        onDialogDismissed: () -> Unit,
        surveyId: String?,
        surveyLanguageId: String?,
        surveyProvider: String,
        status: SurveyTerminationStatus
    ) {
        dialogManager.show(
            PawnsBottomSheetDialog.newInstance {
                it.isCancelable = false
                SurveyFailureLayout(
                    uiState = status,
                    onClose = {
                        it.dismissAllowingStateLoss()
                        onDialogDismissed()
                    }
                )
            }
        )

        // Without an id no failure event is recorded. Calls from `getSurveyResult` always pass a
        // non-blank id.
        if (surveyId == null) return

        analyticsManager.trackEvent(
            AnalyticsEvent.SurveyFailed(
                providerName = surveyProvider,
                surveyId = surveyId,
                surveyName = surveyLanguageId
            )
        )
    }

    /**
     * Shows a confirmation sheet for leaving the survey. Submitting calls `confirmAction` without
     * dismissing the sheet here, while closing only dismisses it.
     */
    fun showSurveyCloseDialog(confirmAction: () -> Unit) =
        dialogManager.show(
            PawnsBottomSheetDialog.newInstance { bottomSheet ->
                SurveySubmitDialogLayout(
                    onClose = bottomSheet::dismissAllowingStateLoss,
                    onSubmit = confirmAction
                )
            }
        )
}
