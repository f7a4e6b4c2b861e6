/*
 * Reports a screen view for the stories route when invoked: it reads the Stories route from the
 * back stack entry and skips a null or Unknown analytics key, then sends the event through the
 * tracker, if any, and tags the UXCam screen name.
 */
package com.galdavex.android.ui.stories

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

internal class StoriesScreenAnalytics(
    val navigator: NavBackStackEntry,
    val analyticsTracker: AnalyticsManager?,
    val scope: BaseActivity
) : Function0<Unit> {

    override fun invoke() {
        try {
            val screen = navigator.toRoute<Screen>(Screen.Stories::class).getAnalyticsKey()
            if (screen == null || screen == ConfluenceScreenKeys.Unknown) {
                return
            }
            analyticsTracker?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(screen.getValue()))
            UXCam.tagScreenName(screen.getValue())
        } catch (e: Throwable) {
            Timber.e("AnalyticsScreenEvent $e")
        }
    }
}
