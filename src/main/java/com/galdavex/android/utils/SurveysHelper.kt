package com.galdavex.android.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.analytics.ProfileQuestionnaireStartedEvent
import com.galdavex.android.analytics.SurveyEvent
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyLinks
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.navigator.ScreenNavigation
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.network.exceptions.ProfilingAdditionalInfo
import com.galdavex.android.network.exceptions.ProfilingRequiredException
import com.galdavex.android.ui.main.surveys.SurveysLoadAction
import com.galdavex.android.usecase.SurveysUseCase
import app.navigation.NextSurvey
import timber.log.Timber
import app.webview.BaseDialogFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Starts surveys and sends each start failure to profiling, to qualification or to an error
 * dialog. Every navigation here passes the same ScreenNavigation argument.
 */
class SurveysHelper(
    private val analyticsManager: AnalyticsManager,
    private val surveysUseCase: SurveysUseCase,
    private val appNavigator: AppNavigator,
    private val dialogManager: DialogManager,
) {

    // A timeout or any other error yields null; plain cancellation is rethrown.
    suspend fun getNextSurvey(): NextSurvey? = try {
        // The click handler passes no load action, so a backend error on a survey started from
        // here never triggers a reload.
        surveysUseCase.getNextSurvey().let { survey ->
            NextSurvey(
                item = survey,
                onClick = { startSurvey(survey, null) },
                onSurveyActionHandler = { actionSurvey, profilingInfo -> initiateProfiling(actionSurvey, profilingInfo) }
            )
        }
    } catch (e: TimeoutCancellationException) {
        // This catch must stay above the CancellationException one. TimeoutCancellationException
        // is a subclass, so moving it below would rethrow timeouts instead of returning null.
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }

    /**
     * Uses the same error policy as getNextSurvey: null on timeout or failure, and plain
     * cancellation is rethrown.
     */
    suspend fun getSurveyLinks(survey: Survey): SurveyLinks? = try {
        surveysUseCase.getSurveyLinks(survey.id, survey.hash)
    } catch (e: TimeoutCancellationException) {
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }

    /**
     * With a survey, this sends a survey-specific profiling event. With null, it tracks the
     * questionnaire start and sends the predefined profiling event instead. Both paths then open
     * qualification with the given profiling info.
     */
    fun initiateProfiling(
        survey: Survey?,
        profilingInfo: ProfilingAdditionalInfo
    ) {
        // The provider is lowercased only for this event's survey_provider value.
        survey.takeIf { it != null }?.let { survey ->
            bundleOf("survey_provider" to survey.provider.lowercase(), "survey_id" to survey.id)
                .let { SurveyEvent("survey_initiated_profiling", it) }
                .let { analyticsManager.dispatchEvent(it) }
        } ?: run {
            analyticsManager.trackEvent(ProfileQuestionnaireStartedEvent)
            analyticsManager.dispatchEvent(PredefinedEvents.PROFILING_INITIATED)
        }
        appNavigator.navigate(
            Screen.Qualification(survey, profilingInfo),
            ScreenNavigation(Screen.Surveys::class, false)
        )
    }

    fun navigateToQualification(survey: Survey) {
        analyticsManager.dispatchEvent(SurveyEvent(survey.provider, survey.id))
        appNavigator.navigate(
            Screen.Qualification(survey, null),
            ScreenNavigation(Screen.Surveys::class, false)
        )
    }

    suspend fun startSurvey(
        survey: Survey,
        surveysLoadAction: SurveysLoadAction?,
    ) {
        // A timeout counts as a failed request; plain cancellation is rethrown.
        val linksResult: Result<SurveyLinks> = try {
            Result.success(surveysUseCase.getSurveyLinks(survey.id, survey.hash))
        } catch (e: TimeoutCancellationException) {
            // This must precede the CancellationException catch for the same subclass reason as in
            // getNextSurvey.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // Every failure is handled in this branch. The run branch below only runs on success, so
        // its getOrThrow cannot throw.
        linksResult.exceptionOrNull()?.let { exception ->
            Timber.i(exception)
            when (exception) {
                is ProfilingRequiredException -> initiateProfiling(
                    survey = survey,
                    profilingInfo = exception.error.profilingInfo
                )

                is ApiException if exception.backendCode == ErrorCode.QUALIFICATION_INFO_REQUIRED -> {
                    navigateToQualification(survey)
                }

                else -> {
                    // Only backend errors run the load action. Other failures go straight to a
                    // dialog.
                    if (exception is ApiException) {
                        surveysLoadAction?.invoke()
                    }

                    // The next survey is fetched before the dialog so the sheet can offer it. It
                    // is null if this lookup also fails.
                    val nextSurvey = getNextSurvey()

                    // Only this backend code shows the not-applicable sheet. Any other failure
                    // shows the general error sheet.
                    if (exception is ApiException && exception.backendCode == ErrorCode.USER_DOES_NOT_MEET_SURVEY_QUALIFICATIONS) {
                        dialogManager.showDialog(
                            message = BaseDialogFragment.Companion.create(
                                configKey = ConfluenceScreenKeys.ModalSurveyFailureNotApplicable,
                                content = {
                                    NotApplicableBottomSheet(
                                        modifier = Modifier.fillMaxWidth(),
                                        survey = nextSurvey
                                    )
                                }
                            )
                        )
                    } else {
                        dialogManager.showDialog(
                            message = BaseDialogFragment.Companion.create(
                                configKey = ConfluenceScreenKeys.ModalSurveyUnknownError,
                                content = {
                                    GeneralErrorBottomSheet(
                                        modifier = Modifier.fillMaxWidth(),
                                        survey = nextSurvey
                                    )
                                }
                            )
                        )
                    }
                }
            }
        } ?: run {
            linksResult.getOrThrow().let { surveyLinks: SurveyLinks ->
                val surveyEvent = if (survey.isQualificationSurvey) {
                    SurveyEvent(survey.provider, survey.id)
                } else {
                    // Only this branch passes isQualification = false explicitly. The other relies
                    // on SurveyEvent's default.
                    SurveyEvent(survey.provider, survey.id, isQualification = false)
                }
                analyticsManager.dispatchEvent(surveyEvent)
                appNavigator.navigate(
                    Screen.SurveyFill(survey, surveyLinks),
                    ScreenNavigation(Screen.Surveys::class, false)
                )
            }
        }
    }
}
