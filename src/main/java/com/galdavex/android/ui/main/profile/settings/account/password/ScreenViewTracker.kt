/*
 * Sends a screen-view event for the edit-password route when invoked. It decodes the route from
 * the back-stack entry and gets its analytics key. Unless the key is Unknown, it reports the key
 * on the UI thread and tags the UXCam screen name. runCatching catches any exception and logs it,
 * so tracking failures do not escape invoke.
 */
package com.galdavex.android.ui.main.profile.settings.account.password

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
    val navEntry: NavBackStackEntry,
    val analytics: AnalyticsManager?,
    val analyticsContext: BaseActivity
) : () -> Unit {
    override fun invoke() {
        runCatching {
            navEntry.toRoute<Screen.EditPassword>().getAnalyticsKey()
                .takeIf { key -> key != ConfluenceScreenKeys.Unknown }
                ?.let { key ->
                    analytics?.trackOnUiThread(
                        analyticsContext,
                        AnalyticsGeneratedEvents.ScreenView(key.getValue())
                    )
                    UXCam.tagScreenName(key.getValue())
                }
        }
            .onFailure { throwable -> Timber.e("AnalyticsScreenEvent $throwable") }
    }
}
