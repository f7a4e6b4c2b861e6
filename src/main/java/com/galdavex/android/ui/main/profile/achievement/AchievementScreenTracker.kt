/*
 * Reports a screen view for the achievements destination when invoked. It reads the
 * Screen.Achievements route from the back-stack entry, maps it to an analytics key and sends that
 * key to the analytics manager and as the UXCam screen name. An Unknown key skips both, and any
 * exception is logged instead of thrown. Its constructor matches the ::AchievementScreenTracker
 * reference passed to ScreenViewOnResume.
 */
package com.galdavex.android.ui.main.profile.achievement

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import com.galdavex.android.base.BaseActivity

import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam

import timber.log.Timber

internal class AchievementScreenTracker(
    private val navBackStackEntry: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val scope: BaseActivity,
): () -> Unit {
    override fun invoke() {
        // runCatching also covers toRoute, so a back-stack entry whose route isn't
        // Screen.Achievements is logged, not thrown.
        runCatching {
            val screenKeys = navBackStackEntry.toRoute<Screen.Achievements>().getAnalyticsKey()
                .takeIf { it != ConfluenceScreenKeys.Unknown }
                ?: return@runCatching
            // With no analytics manager, only this event is skipped; UXCam is still tagged below.
            analytics?.trackOnUiThread(
                scope,
                AnalyticsGeneratedEvents.ScreenView(
                    screenName = screenKeys.getValue()
                )
            )
            UXCam.tagScreenName(screenKeys.getValue())
        }.onFailure {
            Timber.e("AnalyticsScreenEvent $it")
        }
    }
}
