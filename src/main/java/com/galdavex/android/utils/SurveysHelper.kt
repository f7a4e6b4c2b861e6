/*
 * Starts a survey by fetching its entry links, then either opens the fill screen or routes the
 * failure. On success it dispatches a start event and navigates to SurveyFill. A
 * ProfilingRequiredException goes to initiateProfiling, and an ApiException asking for
 * qualification info goes to navigateToQualification. Any other failure fetches the next survey
 * and shows an error dialog offering it. That survey's click handler calls startSurvey again on
 * AppCoroutineScope, so a failure dialog can lead straight into another start attempt along the
 * same path.
 */
package com.galdavex.android.utils

import androidx.core.os.bundleOf
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.analytics.ProfileQuestionnaireStartedEvent
import com.galdavex.android.AppCoroutineScope
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.analytics.SurveyEvent
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyLinks
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.navigator.PopOptions
import com.galdavex.android.network.api.pawns.response.GetSurveyLinksResponse
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.network.exceptions.ProfilingAdditionalInfo
import com.galdavex.android.network.exceptions.ProfilingRequiredException
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveyFailureNotApplicableDialogLayout
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveyUnknownErrorDialogLayout
import com.galdavex.android.usecase.SurveysUseCase
import app.navigation.NextSurvey
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

/**
 * Starts surveys and sends each start failure to profiling, to qualification or to an error
 * dialog. Every navigation here passes the same PopOptions argument.
 */
internal class SurveysHelper(
    private val analyticsManager: AnalyticsManager,
    private val surveysUseCase: SurveysUseCase,
    private val appNavigator: AppNavigator,
    private val dialogManager: DialogManager,
) {

    // A timeout or any other error yields null; plain cancellation is rethrown.
    suspend fun getNextSurvey(): NextSurvey? = try {
        // Copies the response into a Survey, renaming money to rewardDetails and time to
        // expectedTime. The NextSurvey wrapper carries a no-op impression callback and zero extra
        // gems.
        surveysUseCase.getNextSurvey().let { response ->
            Survey(
                id = response.id, type = response.type, provider = response.provider,
                providerName = response.providerName, rewardDetails = response.money,
                expectedTime = response.time, length = response.length, rating = response.rating,
                hash = response.hash, tags = response.tags, isLocked = response.isLocked, image = response.image,
            )
        }.let { survey ->
            NextSurvey(
                survey = survey,
                // The click starts the survey on the app scope, as the sheet offering it closes.
                onClick = { clicked -> AppCoroutineScope.launch(Dispatchers.Main.immediate) { startSurvey(clicked, null) } },
                onImpression = { },
                extraGems = 0
            )
        }
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a subtype of CancellationException, so it must be caught
        // first. Swapping the two catches would rethrow timeouts instead of returning null.
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }

    /**
     * Uses the same catch order as getNextSurvey. startSurvey does not call this function because
     * it needs the exception itself to pick a route, and this one discards it.
     */
    suspend fun getSurveyLinks(survey: Survey): SurveyLinks? = try {
        surveysUseCase.getSurveyLinks(survey.id, survey.hash).toSurveyLinks()
    } catch (e: TimeoutCancellationException) {
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }

    fun initiateProfiling(
        survey: Survey?,
        profilingInfo: ProfilingAdditionalInfo
    ) {
        // With a survey, the event carries the lowercased provider and the survey id, so a
        // provider of "XY" is sent as "xy".
        survey.takeIf { it != null }?.let { survey ->
            bundleOf("survey_provider" to survey.provider.lowercase(), "survey_id" to survey.id)
                .let { SurveyEvent("survey_initiated_profiling", it) }
                .let { AnalyticsManager.dispatchEvent(analyticsManager, it) }
        } ?: run {
            // When survey is null, the profiling start is tracked as a questionnaire start plus a
            // predefined profiling event.
            analyticsManager.trackEvent(ProfileQuestionnaireStartedEvent.instance)
            AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents.profilingInitiated)
        }
        // Qualification receives the survey, which may be null, together with the profiling
        // details taken from the error.
        appNavigator.navigateWithPopOptions(
            Screen.Qualification(survey, profilingInfo),
            PopOptions(Screen.Surveys::class, false)
        )
    }

    fun navigateToQualification(survey: Survey) {
        // Sends type 8, the same code startSurvey sends when a qualification survey starts, then
        // opens Qualification with no profiling details.
        AnalyticsManager.dispatchEvent(analyticsManager, SurveyEvent(survey.provider, survey.id, 8))
        appNavigator.navigateWithPopOptions(
            Screen.Qualification(survey, null),
            PopOptions(Screen.Surveys::class, false)
        )
    }

    suspend fun startSurvey(
        survey: Survey,
        surveysLoadAction: (() -> Unit)?,
    ) {
        // A timeout counts as a failed request; plain cancellation is rethrown.
        val linksResult: Result<SurveyLinks> = try {
            // Wrapping the call in a Result keeps the exception for the routing below while still
            // letting plain cancellation escape.
            Result.success(surveysUseCase.getSurveyLinks(survey.id, survey.hash).toSurveyLinks())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        linksResult.exceptionOrNull()?.let { exception ->
            Timber.i(exception)
            // The first matching branch wins, so a ProfilingRequiredException is routed to
            // profiling before any backend code is checked.
            when (exception) {
                is ProfilingRequiredException -> initiateProfiling(
                    survey = survey,
                    profilingInfo = exception.getError().additionalInfo
                )

                is ApiException if exception.backendCode == ErrorCode.QUALIFICATION_INFO_REQUIRED -> {
                    navigateToQualification(survey)
                }

                else -> {
                    if (exception is ApiException) {
                        // Only an ApiException triggers the reload callback. A null callback, as
                        // passed from the next-survey click, skips it.
                        surveysLoadAction?.invoke()
                    }

                    // Fetched before the dialog is built so it can be offered there. It is null
                    // when that request fails or times out.
                    val nextSurvey = getNextSurvey()

                    // The not-qualified backend code gets its own dialog. Every other failure,
                    // including non-API errors and timeouts, gets the unknown-error dialog.
                    if (exception is ApiException && exception.backendCode == ErrorCode.USER_DOES_NOT_MEET_SURVEY_QUALIFICATIONS) {
                        dialogManager.showDialog(
                            BaseDialogFragment.create(
                                key = ConfluenceScreenKeys.ModalSurveyFailureNotApplicable,
                                content = { dialog ->
                                    SurveyFailureNotApplicableDialogLayout(
                                        onDismiss = { dialog.dismiss() },
                                        nextSurvey = nextSurvey,
                                    )
                                }
                            )
                        )
                    } else {
                        dialogManager.showDialog(
                            BaseDialogFragment.create(
                                key = ConfluenceScreenKeys.ModalSurveyUnknownError,
                                content = { dialog ->
                                    SurveyUnknownErrorDialogLayout(
                                        onDismiss = { dialog.dismiss() },
                                        nextSurvey = nextSurvey,
                                    )
                                }
                            )
                        )
                    }
                }
            }
        } ?: run {
            // Reached on success, where exceptionOrNull is null, so getOrThrow returns the links
            // rather than throwing.
            linksResult.getOrThrow().let { surveyLinks: SurveyLinks ->
                val surveyEvent = if (survey.isQualification) {
                    SurveyEvent(survey.provider, survey.id, 8)
                } else {
                    // A qualification survey reports the qualification start (type 8), any other
                    // the plain survey start (type 6).
                    SurveyEvent(survey.provider, survey.id, 6)
                }
                AnalyticsManager.dispatchEvent(analyticsManager, surveyEvent)
                // The fill screen receives the survey together with the links fetched above.
                appNavigator.navigateWithPopOptions(
                    Screen.SurveyFill(survey, surveyLinks),
                    PopOptions(Screen.Surveys::class, false)
                )
            }
        }
    }
}

/** The entry-link answer as the survey screen's route carries it. */
private fun GetSurveyLinksResponse.toSurveyLinks() =
    SurveyLinks(startUrl, terminationUrl, successUrl, isClosureRequired)
