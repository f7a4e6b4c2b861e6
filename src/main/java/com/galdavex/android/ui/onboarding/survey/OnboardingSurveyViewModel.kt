/*
 * Decides what happens in the onboarding survey step. Without coarse location permission or a
 * resolvable country it navigates back at once. Otherwise it stores the country in preferences,
 * sets it as a GrowthBook attribute and asks the survey helper for the next survey. If both the
 * survey and its links exist, it dispatches a survey event and opens the fill screen for a result.
 * Every path ends by navigating back.
 */
package com.galdavex.android.ui.onboarding.survey

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.SurveyEvent
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.config.GrowthBookAttribute
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.utils.LocationUtils
import com.galdavex.android.utils.SurveysHelper
import com.sdk.growthbook.model.GBString
import android.location.Location

class OnboardingSurveyViewModel internal constructor(
    private val appNavigator: AppNavigator,
    private val analyticsManager: AnalyticsManager,
    private val dataStore: PreferenceStore,
    private val growthBookManager: GrowthBookManager,
    private val surveyService: SurveysHelper
) : ViewModel() {

    suspend fun getOnboardingSurvey(context: Context) {
        val hasAccessCoarseLocationPermission =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        // Location is required to find the country, so without permission the step is left
        // straight away.
        if (!hasAccessCoarseLocationPermission) {
            AppNavigator.navigateBack(appNavigator)
            return
        }

        var location: Location? = null
        // The location is filled only if getLocation calls the callback before it returns;
        // otherwise the country lookup gets null.
        LocationUtils.getLocation(context) { location = it }
        // A null country code ends the step the same way a missing permission does.
        val userCountry = LocationUtils.getCountryCodeFromLocation(context,
            location
        ) ?: run {
            AppNavigator.navigateBack(appNavigator)
            return
        }
        // The country is saved before the survey lookup so the GrowthBook targeting uses it.
        dataStore.edit { it.copy(latestCountryCode = userCountry) }
        growthBookManager.setAttribute(GrowthBookAttribute.COUNTRY_CODE, GBString(userCountry))

        val startedSurvey = surveyService.getNextSurvey()?.survey
        val surveyLinks = startedSurvey?.let { surveyService.getSurveyLinks(it) }
        // A survey with no links, or links with no survey, opens nothing and falls through to
        // navigating back.
        if (startedSurvey != null && surveyLinks != null) {
            AnalyticsManager.dispatchEvent(
                analyticsManager,
                SurveyEvent(startedSurvey.provider, startedSurvey.id, 6)
            )

            appNavigator.navigateForResult(
                Screen.SurveyFill(
                    startedSurvey,
                    surveyLinks
                )
            )
        }

        // This line runs whether or not a survey was opened, so the step is always popped.
        AppNavigator.navigateBack(appNavigator)
    }
}
