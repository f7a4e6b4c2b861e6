/*
 * Reports a screen view for the streak destination when invoked. It decodes the back stack entry's
 * route into `Screen.Streak` and takes its analytics key. That key then goes out as a `ScreenView`
 * event through the analytics manager with the given activity, and as the UXCam screen name.
 */
package com.galdavex.android.ui.main.streak

import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import timber.log.Timber

class StreakScreenViewTracker(
  val backStackEntry: NavBackStackEntry,
  val analytics: AnalyticsManager?,
  val scope: BaseActivity,
) : () -> Unit {
  override fun invoke() {
    // Any exception, such as a route that cannot be decoded as `Screen.Streak`, is caught and
    // logged with Timber rather than thrown to the caller.
    runCatching {
      // Screens without a known analytics key are not reported.
      val screenKey: ConfluenceScreenKeys =
          backStackEntry.toRoute<Screen>(Screen.Streak::class)
              .getAnalyticsKey()
              .takeIf { it != ConfluenceScreenKeys.Unknown }
              ?: return@runCatching
      analytics?.trackOnUiThread(
          scope,
          AnalyticsGeneratedEvents.ScreenView(screenKey.getValue()),
      )
      // The UXCam tag is sent even when `analytics` is null.
      UXCam.tagScreenName(screenKey.getValue())
    }.exceptionOrNull()?.let { e ->
      Timber.e("AnalyticsScreenEvent $e")
    }
  }
}
