/*
 * A callable object that, when invoked, decodes the back stack entry as the OffersPreferences
 * route and turns it into an analytics screen key. It then reports a screen view to the analytics
 * manager, if one is present, and tags the screen name in UXCam. A decoding failure or a null key
 * from the !! is caught inside runCatching and logged instead of being thrown.
 */
package com.galdavex.android.ui.main.offers.preferences

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

internal class ScreenViewTracker(
    private val backStackEntry: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val scope: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        runCatching {
            val screenAnalyticsKey: Screen = backStackEntry.toRoute<Screen>(
                Screen.OffersPreferences::class,
            )
            val customScreenKey = screenAnalyticsKey.getAnalyticsKey()!!

            // Returning from the lambda counts as success, so an Unknown key skips both reports
            // without logging anything.
            if (customScreenKey == ConfluenceScreenKeys.Unknown) return@runCatching
            analytics?.trackOnUiThread(
                scope,
                AnalyticsGeneratedEvents.ScreenView(
                    screenName = customScreenKey.getValue(),
                ),
            )
            // Runs even when analytics is null, because the call above is only skipped, not the
            // block.
            UXCam.tagScreenName(customScreenKey.getValue())
        }.onFailure {
            Timber.e("AnalyticsScreenEvent $it")
        }
    }
}
