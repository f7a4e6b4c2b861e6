/*
 * Tags a screen view when invoked. The back-stack route is read as Screen.LuckyDraw, and its
 * analytics key goes to AnalyticsManager on the activity's UI thread and to UXCam. Any Throwable
 * is caught and logged, not rethrown.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.base.BaseActivity
import com.uxcam.UXCam
import timber.log.Timber

class AnalyticsScreenEvent(
    @JvmField val backStack: NavBackStackEntry,
    @JvmField val analytics: AnalyticsManager?,
    @JvmField val context: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        try {
            val route = backStack.toRoute<Screen.LuckyDraw>() as Screen
            // An Unknown key returns before either tracker is called; a null analytics skips only
            // the first call.
            val key = route.getAnalyticsKey().takeIf { it != ConfluenceScreenKeys.Unknown } ?: return

            analytics?.trackOnUiThread(
                context,
                AnalyticsGeneratedEvents.ScreenView(key.getValue())
            )
            UXCam.tagScreenName(key.getValue())
        } catch (t: Throwable) {
            Timber.e("AnalyticsScreenEvent $t")
        }
    }
}
