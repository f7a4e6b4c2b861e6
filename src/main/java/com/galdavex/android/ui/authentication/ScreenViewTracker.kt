package com.galdavex.android.ui.authentication

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

/**
 * The authentication route's screen view, reported when the destination resumes.
 */
class ScreenViewTracker(
    private val backStackEntry: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val activity: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        // A failure, such as a route that does not decode, is logged and swallowed.
        try {
            val key = backStackEntry.toRoute<Screen.Authentication>()
                .getAnalyticsKey()
                .takeIf { it != ConfluenceScreenKeys.Unknown }
                ?: return
            analytics?.trackOnUiThread(activity, AnalyticsGeneratedEvents.ScreenView(key.getValue()))
            UXCam.tagScreenName(key.getValue())
        } catch (e: Throwable) {
            Timber.e("AnalyticsScreenEvent $e")
        }
    }
}
