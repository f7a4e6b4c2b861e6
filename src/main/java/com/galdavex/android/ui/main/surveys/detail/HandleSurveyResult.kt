/*
 * Decides what to show after the user returns from a survey. It reads the survey entry from the
 * server and retries once after five seconds if the entry is still INITIATED. It then picks one of
 * three outcomes: a waiting dialog for an unfinished entry; a finished dialog with a balance
 * refresh, analytics and a sound for a successful one; or showResultAndFinish for everything else.
 * Redirects are sent in parallel on the caller's scope. The loading flag covers only the
 * next-survey and entry lookups.
 */
package com.galdavex.android.ui.main.surveys.detail

import androidx.core.os.bundleOf
import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.dto.surveys.SurveyEntry
import com.galdavex.android.dto.surveys.SurveyEntryStatus
import com.galdavex.android.manager.SoundManager
import com.galdavex.android.manager.analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

private suspend fun SurveyDetailViewModel.handleSurveyResult(
    scope: CoroutineScope,
    surveyId: String?,
    isQualification: Boolean,
    surveyProvider: String,
    isTerminated: Boolean,
    onDialogDismissed: () -> Unit,
) {
    if (surveyId.isNullOrBlank()) {
        finishWithoutSurvey(onDialogDismissed)
        return
    }
    setState(state.value.copy(isLoading = true))
    // This is launched on the caller's scope, so sending redirects does not hold up the entry
    // lookup, and its outcome does not change what is shown here.
    scope.launch { sendSurveyRedirects(surveyId) }
    val nextSurvey = getNextSurvey()
    var apiRequest = runCatching {
        surveysUseCase.getSurveyEntry(surveyId).let {
            // An entry still INITIATED gets exactly one more read after 5000 ms. Whatever that
            // second read returns is used, even if the entry is still INITIATED.
            if (it.surveyEntry.status == SurveyEntryStatus.INITIATED) {
                delay(5000L)
                surveysUseCase.getSurveyEntry(surveyId)
            } else {
                it
            }
        }
    }.onFailure {
        // Cancellation is rethrown, a timeout counts as an ordinary failure
        if (it is CancellationException && it !is TimeoutCancellationException) throw it
    }
    setState(state.value.copy(isLoading = false))
    val entryLink = apiRequest.getOrNull()
    // Null means the lookup failed. Instead of giving up, a SurveyEntry built from the id alone is
    // passed to showResultAndFinish.
    if (entryLink == null) {
        showResultAndFinish(
            onDialogDismissed = onDialogDismissed,
            surveyEntry = SurveyEntry(surveyId),
            surveyProvider = surveyProvider,
            isQualification = isQualification,
            nextSurvey = nextSurvey
        )
        return
    }
    val isSuccess = entryLink.surveyEntry.isSuccessful()
    // The waiting dialog appears only for an entry that is not successful, is in progress and was
    // not reported as terminated. For example, a terminated in-progress entry skips both branches
    // and falls through to showResultAndFinish.
    val isHaveToSendRedirect =
        !isSuccess && entryLink.surveyEntry.isInProgress() && !isTerminated
    if (isHaveToSendRedirect) {
        dialogManager.show(ComposeDialog.create(R.style.IPR_Theme_Surveys_WaitingSurveyDialog) {
            onSurveyInProgress(nextSurvey, onDialogDismissed)
        })
    } else if (isSuccess) {
        // A failure to refresh the balance, other than cancellation, is ignored, so the finished
        // dialog and the logging still happen.
        runCatching { balanceUseCase.refreshBalance(true) }
            .onFailure { if (it is CancellationException && it !is TimeoutCancellationException) throw it }
        growthBookManager.incrementTotalSurveysCompleted()
        dialogManager.show(ComposeDialog.create(R.style.IPR_Theme_Surveys_FinishedSurveyDialog) {
            onSurveyFinished(entryLink, nextSurvey, onDialogDismissed)
        })
        // Qualification surveys log their own event. Other surveys log
        // survey_finished_successfully with the provider lowercased in Locale.ROOT, the number of
        // entries and the total money as a string.
        if (isQualification) {
            analyticsManager.log(
                AnalyticsEvent.SURVEY_QUALIFICATION_SUCCESS(
                    surveyProvider, surveyId
                )
            )
        } else {
            analyticsManager.log(
                AnalyticsEvent(
                    "survey_finished_successfully",
                    bundleOf(
                        "survey_provider" to surveyProvider.lowercase(Locale.ROOT),
                        "survey_id" to surveyId,
                        "survey_number" to entryLink.surveyEntriesAmount,
                        "revenue" to entryLink.surveyEntry.money.total.toString()
                    )
                )
            )
        }
        soundManager.play(SoundManager.Sound.FEATURE_COMPLETE)
    } else {
        showResultAndFinish(
            onDialogDismissed = onDialogDismissed,
            surveyEntry = entryLink.surveyEntry,
            surveyProvider = surveyProvider,
            isQualification = isQualification,
            nextSurvey = nextSurvey
        )
    }
}
