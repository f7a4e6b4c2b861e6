/*
 * Requests the links for a chosen survey and either opens the survey-fill screen or turns the
 * failure into a recovery flow or an error dialog. Profiling-required and
 * qualification-info-required errors start flows whose success callbacks call retrySurvey, and
 * whose dismiss or failure callbacks clear the loading state. Other errors clear loading and show
 * a failure dialog. On success it tracks an analytics event and navigates. If navigation returns
 * another survey, loading is set again and that survey is shown.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.analytics.SurveyEvent
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyLinks
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.network.exceptions.ProfilingRequiredException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun EarnViewModel.startSurvey(survey: Survey) {
    // A timeout counts as a failed request; any other cancellation is propagated.
    val surveyLinks = try {
        Result.success(surveyImpressionsUseCase.getSurveyLinks(surveyId = survey.id, surveyKey = survey.key))
    } catch (e: TimeoutCancellationException) {
        Result.failure<SurveyLinks>(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure<SurveyLinks>(e)
    }.getOrElse { t ->
        au.a_2.a.m(t)
        when {
            t is ProfilingRequiredException -> {
                // The profiling link comes from the exception's data; trying again re-runs the
                // survey, and dismissing only clears the loading state.
                showProfilingRequired(
                    profilingSurveyLink = t.data().link.url,
                    survey = survey,
                    onTryAgain = { retrySurvey(survey) },
                    onDismiss = { clearSurveyLoading() }
                )
            }
            t is ApiException && t.errorCode == ErrorCode.QUALIFICATION_INFO_REQUIRED -> {
                handleQualificationInfoRequired(
                    survey = survey,
                    onSuccess = { retrySurvey(survey) },
                    onFailure = { clearSurveyLoading() }
                )
            }
            // The user does not qualify, so the survey list is refreshed in the foreground before
            // the not-applicable dialog is shown.
            t is ApiException && t.errorCode == ErrorCode.USER_DOES_NOT_MEET_SURVEY_QUALIFICATIONS -> {
                val errorMessages = prepareDialogContent()
                clearSurveyLoading()
                refreshSurveys(isBackground = false)

                dialogManager.show(
                    dialog = BaseDialogFragment.create(
                        appScreenKey = ConfluenceScreenKeys.ModalSurveyFailureNotApplicable,
                        content = {
                            FailureDialogContent(
                                content = errorMessages,
                            )
                        }
                    )
                )
            }
            else -> {
                val errorMessages = prepareDialogContent()

                clearSurveyLoading()
                // Only API errors refresh the list; other throwables, such as a timeout, leave it
                // as it is.
                if (t is ApiException) refreshSurveys(isBackground = false)

                dialogManager.show(
                    dialog = BaseDialogFragment.create(
                        appScreenKey = ConfluenceScreenKeys.ModalSurveyUnknownError,
                        content = {
                            FailureDialogContent(
                                content = errorMessages,
                            )
                        }
                    )
                )
            }
        }
        // getOrElse is inline, so this returns from startSurvey itself and skips tracking and
        // navigation on every failure.
        return
    }

    // The screenId sent depends only on whether the survey is a bonus one.
    analytics.track(
        event = SurveyEvent(
            name = survey.title,
            id = survey.id,
            screenId = if (survey.isBonus()) 10 else 8
        )
    )

    // navigate suspends until the survey screen returns a value; a non-null value is the next
    // survey to run.
    navigator.navigate(
        screen = Screen.SurveyFill(
            surveyLinks = surveyLinks,
            surveyId = survey.id,
            surveyTitle = survey.title,
            isBonusSurvey = survey.isBonus()
        )
    ).also { nextSurvey ->
        when {
            nextSurvey != null -> {
                // Loading is turned on again before showSurvey so the indicator stays up while the
                // next survey starts.
                setSurveyLoading(true)
                showSurvey(survey = nextSurvey)
            }
            else -> clearSurveyLoading()
        }
    }
}
