/*
 * Resolves the current back-stack entry as a Screen.Community route and reads its analytics key.
 * It then sends a ScreenView event (when an analytics manager is present) and tags the same name
 * in UXCam. Unknown keys are skipped, and any exception is caught and logged as a warning.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import timber.log.Timber

/**
 * Screen tracking call back.
 */
class CommunityScreenViewTracker(
    private val screenRoute: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val activity: BaseActivity,
) : (() -> Unit) {
    override fun invoke() {
        runCatching {
            val screenName = screenRoute.toRoute<Screen>(Screen.Community::class).getAnalyticsKey()

            if (screenName == ConfluenceScreenKeys.Unknown) {
                // runCatching is inline, so this return leaves invoke itself and neither tracking
                // call runs.
                return
            }

            analytics?.trackOnUiThread(
                activity,
                AnalyticsGeneratedEvents.ScreenView(
                    screenName = screenName!!.getValue(),
                ),
            )
            UXCam.tagScreenName(screenName!!.getValue())
        }
            .onFailure {
                Timber.w("AnalyticsScreenEvent $it")
            }
    }
}
