/*
 * Reports a screen view for the agreements route each time it is invoked, acting as a plain
 * no-argument function. It decodes the route from the back stack entry and discards the Unknown
 * analytics key. It then sends the key's value to the analytics manager, if one is present, and to
 * UXCam.
 */
package com.galdavex.android.ui.agreements

import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import timber.log.Timber

class AgreementsScreenTracker(
    private val navBackStackEntry: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val analyticsContext: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        // Any failure, such as a route that cannot be decoded, is logged and swallowed, so
        // tracking does not throw into the caller.
        runCatching {
            val screenKey = navBackStackEntry.toRoute<Screen>(Screen.Agreements::class).getAnalyticsKey()
                .takeIf { currentKey ->
                    currentKey != ConfluenceScreenKeys.Unknown
                }
            screenKey?.let { key ->
                analytics?.trackOnUiThread(analyticsContext, AnalyticsGeneratedEvents.ScreenView(key.getValue()))
                UXCam.tagScreenName(key.getValue())
            }
        }.exceptionOrNull()?.let { e ->
            Timber.e("AnalyticsScreenEvent $e")
        }
    }
}
