/*
 * Looks up the device's country, saves it to preferences and tracks it, then asks the survey use
 * case whether a survey is available. If one is, it fetches the survey and then that survey's
 * links, returning null at the first step that yields nothing. Each remote call goes through
 * attempt, which turns timeouts and other failures into null but rethrows other cancellations.
 */
package com.galdavex.android.ui.main.onboarding.profiling

import android.content.Context
import com.galdavex.android.dto.config.GrowthBookAttribute
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyLinks
import com.galdavex.android.utils.LocationUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun OnboardingProfilingViewModel.getOnboardingSurvey(context: Context): Pair<Survey, SurveyLinks>? {
    val location = LocationUtils.getLocation(context)
    // Without a country code, nothing is stored, tracked or fetched.
    val countryCode = LocationUtils.getCountryCode(context, location) ?: return null

    appPreferences.update { it.copy(countryCode = countryCode) }
    growthBook.track(GrowthBookAttribute.COUNTRY_CODE, countryCode)

    val checkAvailabilityResponse = attempt {
        surveyUseCase.checkAvailability()
    }

    if (checkAvailabilityResponse == null || !checkAvailabilityResponse.isAvailable) {
        return null
    }

    val survey = attempt {
        surveyUseCase.getSurvey()
    } ?: return null

    val links = attempt {
        surveyUseCase.getSurveyLinks(survey.id, survey.hash)
    } ?: return null

    return survey to links
}

private suspend fun <T> attempt(action: suspend () -> T): T? =
    try {
        action.invoke()
    } catch (ignore: TimeoutCancellationException) {
        // timed out, treat as no result
        null
    } catch (ignore: CancellationException) {
        // Rethrown so coroutine cancellation still propagates; the timeout case is caught first
        // because TimeoutCancellationException is a subclass of CancellationException.
        throw ignore
    } catch (ignore: Throwable) {
        null
    }
