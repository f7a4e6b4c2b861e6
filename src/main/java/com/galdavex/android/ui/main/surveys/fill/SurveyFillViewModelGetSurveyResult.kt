/*
 * Runs the check after a survey page reaches an end. It hides the page through isVerifying,
 * removes the ad banner, and uploads the collected redirects in a separate coroutine. It then
 * fetches the survey entry and picks a dialog from its status. Paid or completed entries update
 * attributes, sound, balance and analytics, then show the success modal. Initiated entries show
 * the verification modal unless the page URL matched the termination URL. Every other case,
 * including a failed fetch, goes to showSurveyFailure. The next survey is looked up before the
 * fetch so that each dialog can be given it.
 */
package com.galdavex.android.ui.main.surveys.fill

import androidx.core.os.bundleOf
import com.fyber.fairbid.ads.Banner
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.analytics.SurveyEvent
import com.galdavex.android.dto.config.GrowthBookAttribute
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import com.galdavex.android.dto.surveys.SurveyEntry
import com.galdavex.android.dto.surveys.SurveyEntryStatus
import com.galdavex.android.dto.surveys.SurveyMoney
import com.galdavex.android.dto.surveys.SurveyType
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.dialog.DialogFactory
import com.galdavex.android.manager.Sound
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * With the default null url and a non-blank termination URL, an entry that is still initiated
 * leads to the verification modal, because the endsWith test cannot return true.
 */
internal suspend fun SurveyFillViewModel.getSurveyResult(scope: CoroutineScope, url: String? = null) {
    updateState { it.copy(isVerifying = true) }

    // The banner is destroyed only when the state shows it and the SDK reports INITIALIZED. A
    // failure is logged and reported but not rethrown, so the result check still runs.
    if (publicState.value.isAdsBannerVisible && digitalTurbineAdsManager.initStatus.value == SdkIntegrationStatus.INITIALIZED) {
        try {
            // This is the same placement id that loadAdvertBanner passes to Banner.show.
            Banner.destroy("2471148")
        } catch (e: Exception) {
            Timber.d("DigitalTurbineAdsManager hideBanner error: $e")
            analyticsManager.reportException(e)
        }
    }


    // The upload is launched and not awaited, so the entry fetch below does not wait for it.
    scope.launch {
        sendSurveyRedirects()
    }

    // This is null when the next-survey feature is off, and the dialogs then get no next survey.
    val nextSurvey = (if (publicState.value.isNextSurveyEnabled) appUtils.getNextSurvey() else null)

    // A null result here is handled below as a failed request.
    val result = handleRequest {
        var surveyResult = surveysUseCase.getSurveyEntry(surveyId = publicState.value.survey.id)
        // An entry that is still initiated is checked once more after a short wait.
        if(surveyResult.surveyEntry.status == SurveyEntryStatus.INITIATED) {
            // The wait is 5000 ms. The second fetch's result is used whatever its status, so there
            // is at most one retry.
            delay(5000)
            surveyResult = surveysUseCase.getSurveyEntry(surveyId = publicState.value.survey.id)
        }
        return@handleRequest surveyResult
    }

    if (result == null) {
        // The entry is built from the current survey id with zero amounts and UNKNOWN status, so
        // the failure dialog can still be shown.
        showSurveyFailure(SurveyEntry(
            id = publicState.value.survey.id,
            type = SurveyType.UNKNOWN,
            money = SurveyMoney(
                currency = "$",
                total = 0.0,
                main = 0.0,
                boostPercentage = 0,
                boost = 0.0
            ),
            status = SurveyEntryStatus.UNKNOWN,
            terminationStatus = null,
            accumulatedCompensationsAmount = null,
            compensationData = null,
            dateCreated = null
        ), nextSurvey)
        // Returning here skips the status handling, since there is no entry to inspect.
        return
    }

    val terminateUrl = publicState.value.surveyLinks.terminationUrl

    when (result.surveyEntry.status) {
        SurveyEntryStatus.PAID,
        SurveyEntryStatus.COMPLETED -> {
            // Errors from the increment are swallowed so that updateAttributes, the sound and the
            // rest of the success path still run.
            try {
                growthBookManager.incrementAttribute(GrowthBookAttribute.TOTAL_SURVEYS_COMPLETED)
            } catch (_: Throwable) {
            }

            growthBookManager.updateAttributes()
            soundManager.play(Sound.FEATURE_COMPLETE)

            // The balance is refreshed by force and the result is not used here.
            handleRequest {
                balanceUseCase.downloadBalance(force = true)
            }

            // A qualification survey reports the qualification success event (its provider and
            // id); others report survey_finished_successfully with revenue as a string.
            val analyticsEvent = if (publicState.value.survey.isQualification) {
                SurveyEvent(
                    publicState.value.survey.provider,
                    publicState.value.survey.id,
                    7 // finished successfully: any type but 5, 6 and 8
                )
            } else {
                SurveyEvent(
                    "survey_finished_successfully",
                    bundleOf(
                        "survey_provider" to publicState.value.survey.provider.lowercase(),
                        "survey_id" to publicState.value.survey.id,
                        "survey_number" to result.successfullyCompletedSurveysAmount,
                        "revenue" to result.surveyEntry.money.total.toString()
                    )
                )
            }
            AnalyticsManager.dispatchEvent(analyticsManager, analyticsEvent)

            // Both buttons of the success modal only dismiss this dialog.
            dialogManager.showDialog(
                DialogFactory.create(ConfluenceScreenKeys.ModalSurveySuccess) { dialog ->
                    SurveySuccessModal(
                        viewModel = this@getSurveyResult,
                        entryResponse = result,
                        nextSurvey = nextSurvey,
                        onNextSurveyClick = SurveyFillViewModelGetSurveyResultDismissFirst(dialog),
                        onSurveysClick = SurveyFillViewModelGetSurveyResultDismissSecond(dialog)
                    )
                }
            )
        }

        // Example: with terminationUrl "/end", a url of ".../END" matches ignoring case and leads
        // to failure, while ".../next" leads to verification. A null or blank terminationUrl
        // always leads to failure.
        SurveyEntryStatus.INITIATED -> {
            if (!terminateUrl.isNullOrBlank() && url?.endsWith(
                    terminateUrl,
                    ignoreCase = true
                ) != true
            ) {
                dialogManager.showDialog(
                    DialogFactory.create(ConfluenceScreenKeys.ModalSurveyVerification) { dialog ->
                        SurveyVerificationModal(
                            viewModel = this@getSurveyResult,
                            nextSurvey = nextSurvey,
                            dialog = dialog
                        )
                    }
                )
            } else {
                showSurveyFailure(result.surveyEntry, nextSurvey)
            }
        }

        else -> {
            // Any status other than PAID, COMPLETED or INITIATED is treated as a failure.
            showSurveyFailure(result.surveyEntry, nextSurvey)
        }
    }
}
