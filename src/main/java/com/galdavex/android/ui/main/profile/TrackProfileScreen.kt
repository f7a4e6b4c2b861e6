/*
 * When invoked, sends a profile screen-view event to the analytics tracker and tags the screen
 * name in UXCam, skipping screens whose key is Unknown.
 */
package com.galdavex.android.ui.main.profile

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

/**
 * Tracks the [Screen.Profile] screen view.
 */
internal class TrackProfileScreen(
    private val backStack: NavBackStackEntry,
    private val tracker: AnalyticsManager?,
    private val scope: BaseActivity,
): () -> Unit {
    override fun invoke() {
        try {
            val screen = backStack.toRoute<Screen.Profile>(
                Screen.Profile::class,
            )

            val screenKey = screen.getAnalyticsKey()

            // An Unknown key returns early, so neither the tracker nor UXCam is called.
            if (screenKey == ConfluenceScreenKeys.Unknown) return

            tracker?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(screenKey!!.getValue()))

            UXCam.tagScreenName(screenKey!!.getValue())
        } catch (throwable: Throwable) {
            // Any failure, from reading the route to tracking, is caught and logged here instead
            // of reaching the caller.
            Timber.e("AnalyticsScreenEvent $throwable")
        }
    }
}
