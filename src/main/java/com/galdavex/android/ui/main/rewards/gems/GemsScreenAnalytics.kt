/*
 * Reports a screen view for the gems route when invoked. It reads the route from the back stack
 * entry, looks up its analytics key, and sends that key to the analytics manager and as a UXCam
 * screen name. Any failure is logged, not thrown.
 */
package com.galdavex.android.ui.main.rewards.gems

import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import com.galdavex.android.base.BaseActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import timber.log.Timber

class GemsScreenAnalytics(
    private val backStackEntry: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val scope: BaseActivity
) : () -> Unit {
    override fun invoke() {
        try {
            val name = backStackEntry.toRoute<Screen.Gems>()
                .getAnalyticsKey()
                .takeIf {
                    it != ConfluenceScreenKeys.Unknown
                } ?: return

            // With a null manager only the UXCam tag is sent.
            analytics?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(name.getValue()))
            UXCam.tagScreenName(name.getValue())
        } catch (t: Throwable) {
            Timber.e("AnalyticsScreenEvent $t")
        }
    }
}
