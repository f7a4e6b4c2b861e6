/*
 * Turns a support route into screen-view analytics. It decodes the Screen.Support route from the
 * back stack entry and maps it to an analytics key. Unless the key is Unknown, it sends a
 * ScreenView event on the UI thread through the optional tracker and tags the screen in UXCam. Any
 * exception, including a failed route decode, is logged rather than thrown.
 */
package com.galdavex.android.ui.main.profile.settings.support

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

class ScreenViewTracker(
    private val backStackEntry: NavBackStackEntry,
    private val analyticsTracker: AnalyticsManager?,
    private val analyticsScope: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        runCatching {
            val screen: Screen.Support = backStackEntry.toRoute()

            val confluenceKeys = screen.getAnalyticsKey()
            // Returning from runCatching here ends it as a success, so an Unknown key sends and
            // logs nothing.
            if (confluenceKeys == ConfluenceScreenKeys.Unknown) return@runCatching

            // With a null tracker only the UXCam tag is set.
            analyticsTracker?.trackOnUiThread(
                analyticsScope,
                AnalyticsGeneratedEvents.ScreenView(confluenceKeys!!.getValue()),
            )
            UXCam.tagScreenName(confluenceKeys!!.getValue())
        }.onFailure {
            Timber.e("AnalyticsScreenEvent $it")
        }
    }
}
