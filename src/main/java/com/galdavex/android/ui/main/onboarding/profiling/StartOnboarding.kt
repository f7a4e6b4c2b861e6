/*
 * Runs the onboarding flow: it logs the start, pushes the qualification screen, waits for its
 * ProfilingResult, and then moves the stage to EXTERNAL. A missing result resets the stage to
 * PROFILING_START; otherwise success or failure is logged and the permissions screen is shown.
 * When location is enabled and coarse location is granted, the stage becomes SURVEY_SEARCH and
 * getOnboardingSurvey is awaited. A found survey is logged and opened, and every path past the
 * qualification result ends on the Earn screen.
 */
package com.galdavex.android.ui.main.onboarding.profiling

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.AnalyticsEvent
import com.galdavex.android.analytics.SurveyStartEvent
import com.galdavex.android.analytics.track
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnimation
import com.galdavex.android.dto.profiling.ProfilingResult
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyLinks
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

internal suspend fun OnboardingProfilingViewModel.startOnboarding(context: Context) {
    tracker.track(AnalyticsEvent.ONBOARDING_START)
    val screen = Screen.Qualification(
        null,
        profilingScreenId = state.value.profile.qualificationId,
        isOnboarding = true
    )
    // navigateTo suspends until the qualification screen returns, and the result is null when the
    // screen closes without one.
    val result = navigator.navigateTo(screen, ScreenAnimation.pushFromRight) as ProfilingResult?

    setState(
        state.value.copy(
            stage = OnboardingProfilingStage.EXTERNAL,
        )
    )
    if (result == null) {
        // Qualification screen closed without a result
        setState(
            state.value.copy(
                stage = OnboardingProfilingStage.PROFILING_START,
            )
        )
        return
    }
    if (result.isSuccessful) {
        tracker.track(AnalyticsEvent.PROFILING_SUCCESS)
    } else if (!result.isSuccessful) {
        tracker.track(AnalyticsEvent.PROFILING_FAILURE)
    }

    navigator.navigateTo(Screen.OnboardingPermissions, ScreenAnimation.pushFromRight)
    // With location disabled in state, onboarding ends on Earn without a survey search.
    if (!state.value.isLocationEnabled) {
        navigator.openScreen(Screen.Earn(taskCompleted = null))
        return
    }

    // Only coarse location permission is checked; without it, the survey search is skipped.
    val hasLocationPermission = ContextCompat.checkSelfPermission(
        context,
        android.Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    val onboardingSurvey = if (hasLocationPermission) {
        setState(
            state.value.copy(
                stage = OnboardingProfilingStage.SURVEY_SEARCH,
            )
        )

        // Runs getOnboardingSurvey in viewModelScope and resumes this caller with its pair, or
        // with null.
        val ret = suspendCoroutine<Pair<Survey, SurveyLinks>?> { cont ->
            viewModelScope.launch {
                cont.resume(getOnboardingSurvey(context))
            }
        }
        ret
    } else null

    if (onboardingSurvey == null) {
        navigator.openScreen(Screen.Earn(taskCompleted = null))
        return
    }

    tracker.track(SurveyStartEvent(
        trigger = SurveyStartEvent.Trigger.ONBOARDING,
        provider = onboardingSurvey.first.provider.name,
        identifier = onboardingSurvey.first.id
    ))

    val toSurvey = Screen.SurveyFill(
        surveyLinks = onboardingSurvey.second,
        surveyId = onboardingSurvey.first.id,
        providerName = onboardingSurvey.first.provider.name,
        isQualification = onboardingSurvey.first.isQualification,
        preTasks = false
    )
    // The survey screen's result, null if there is none, is passed to Earn as taskCompleted.
    val surveyResult = navigator.navigateTo(toSurvey, ScreenAnimation.up) as Survey?
    navigator.openScreen(
        Screen.Earn(
            taskCompleted = surveyResult
        )
    )
}
