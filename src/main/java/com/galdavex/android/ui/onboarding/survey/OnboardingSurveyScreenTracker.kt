package com.galdavex.android.ui.onboarding.survey

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber
import app.ui.dialog.BaseActivity

internal class OnboardingSurveyScreenTracker(
    private val navController: NavBackStackEntry,
    private val analyticsManager: AnalyticsManager?,
    private val eventSource: BaseActivity,
) : () -> Unit {

    override fun invoke() {
        try {
            navController.toRoute(
                Screen.OnboardingSurvey::class
            ).getAnalyticsKey()
                .let { screenKey ->
                    if (screenKey == ConfluenceScreenKeys.Unknown) {
                        null
                    } else {
                        screenKey
                    }
                }?.let { validScreenKey ->
                    analyticsManager?.trackOnUiThread(
                        eventSource = eventSource,
                        event = AnalyticsGeneratedEvents.ScreenView(validScreenKey.value)
                    )
                    UXCam.tagScreenName(validScreenKey.value)
                }
        } catch (e: Throwable) {
            Timber.e("AnalyticsScreenEvent $e")
        }
    }
}
