/*
 * Reports one account-settings screen view. It decodes the route from the back-stack entry, maps
 * it to an analytics key, sends a `ScreenView` event and tags the UXCam screen name.
 */
package com.galdavex.android.ui.main.profile.settings.account

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

class TrackScreenViewAction(
    private val backStackEntry: NavBackStackEntry,
    private val tracker: AnalyticsManager?,
    private val scope: BaseActivity,
) : () -> Unit { override fun invoke() {
    try {
        // An `Unknown` key returns early, so neither the event nor the UXCam tag is sent.
        val analyticsKey = backStackEntry.toRoute<Screen.AccountSettings>().getAnalyticsKey()
            .takeIf { it != ConfluenceScreenKeys.Unknown } ?: return
        // A null tracker skips only the event; UXCam is still tagged.
        tracker?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(analyticsKey.getValue()))
        UXCam.tagScreenName(analyticsKey.getValue())
    } catch (e: Throwable) {
        // Any failure, including a route that fails to decode, is logged and never rethrown.
        Timber.e("AnalyticsScreenEvent $e")
    }
} }
