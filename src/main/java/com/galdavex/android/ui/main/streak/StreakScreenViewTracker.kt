package com.galdavex.android.ui.main.streak

import app.ui.dialog.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import logging.AppLogger
import navigation.HistoryEntry
import app.support.util.SharedUtils

/**
 * Reports a screen view for the Streak entry to analytics and to UXCam.
 */
class StreakScreenViewTracker(
  val backStackEntry: HistoryEntry,
  val analytics: AnalyticsManager?,
  val scope: BaseActivity,
) : () -> Unit {
  override fun invoke() {
    // Any failure, such as a bundle that isn't a Screen, is caught and logged and never reaches
    // the caller.
    runCatching {
      // Screens without a known analytics key are not reported.
      val screenKey: ConfluenceScreenKeys =
          (SharedUtils.getBundleAsSerializable(backStackEntry, Screen.Streak::class) as Screen)
              .getAnalyticsKey()
              .takeIf { it != ConfluenceScreenKeys.Unknown }
              ?: return@runCatching
      // A null analytics manager skips only this event. UXCam is still tagged.
      analytics?.trackOnUiThread(
          scope,
          AnalyticsGeneratedEvents.ScreenView(screenKey.getScreenName()),
      )
      UXCam.tagScreenName(screenKey.getScreenName())
    }.exceptionOrNull()?.let { e ->
      AppLogger.global.log("AnalyticsScreenEvent $e")
    }
  }
}
