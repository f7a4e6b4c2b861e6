package com.galdavex.android.ui.main.surveys.fill

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.ui.dialog.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

/**
 * Fires the screen-view analytics event for the survey fill screen and tags the UXCam screen
 * name. Nothing is sent for an unknown screen key; any failure is logged.
 */
class SurveyFillScreenViewTracker(
    private val backStackEntry: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val scope: BaseActivity,
) : () -> Unit {

    override fun invoke() {
        try {
            // A route without a known analytics key sends nothing.
            val analyticsKey = backStackEntry.toRoute<Screen.SurveyFill>().getAnalyticsKey()
                .takeIf { it != ConfluenceScreenKeys.Unknown } ?: return
            analytics?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(analyticsKey.getValue()))
            UXCam.tagScreenName(analyticsKey.getValue())
        } catch (t: Throwable) {
            Timber.e("AnalyticsScreenEvent $t")
        }
    }
}
