/*
 * Usable anywhere a no-argument callback is expected; each call decodes the route from the back
 * stack entry and sends the resulting screen key to both analytics and UXCam.
 */
package com.galdavex.android.ui.main.profile.settings

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam

import com.galdavex.android.base.BaseActivity

import timber.log.Timber

/**
 * Reports the settings screen view to analytics and tags it in UXCam.
 * Screens without a known key are skipped; failures are only logged.
 */
class SettingsScreenTracker(
    private val navBackStackEntry: NavBackStackEntry,
    private val analyticsManager: AnalyticsManager?,
    private val activity: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        runCatching {
            // An Unknown key exits the runCatching block early, so neither analytics nor UXCam
            // sees this screen.
            val screenKey = (navBackStackEntry.toRoute<Screen.Settings>() as Screen).getAnalyticsKey()
                .takeIf { it != ConfluenceScreenKeys.Unknown } ?: return@runCatching
            // A null analyticsManager skips only this event; UXCam is still tagged.
            analyticsManager?.trackOnUiThread(activity, AnalyticsGeneratedEvents.ScreenView(screenKey.getValue()))
            UXCam.tagScreenName(screenKey.getValue())
        }.onFailure { error ->
            Timber.e("AnalyticsScreenEvent $error")
        }
    }
}
