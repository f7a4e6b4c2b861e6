/*
 * Defines a no-argument callback that decodes the Nickname route from the back-stack entry and,
 * for a usable analytics key, sends a screen-view event and tags the UXCam screen name with that
 * key's value. Any exception, including a failed route decode, is logged and swallowed.
 */
package com.galdavex.android.ui.main.profile.nickname

import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import timber.log.Timber

class ScreenViewTrackingAction(
    private val backStackEntry: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val scope: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        try {
            val screen = backStackEntry.toRoute<Screen>(Screen.Nickname::class)
            val analyticsKey = screen.getAnalyticsKey()

            // A null or Unknown key skips both trackers. When analytics is null, only UXCam is
            // tagged.
            if (analyticsKey != null && analyticsKey != ConfluenceScreenKeys.Unknown) {
                analytics?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(screenName = analyticsKey.getValue()))
                UXCam.tagScreenName(analyticsKey.getValue())
            }
        } catch (e: Throwable) {
            Timber.e("AnalyticsScreenEvent $e")
        }
    }
}
