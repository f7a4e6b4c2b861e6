/*
 * Reports a screen view for the edit e-mail destination when invoked. It decodes the back stack
 * entry's route, looks up its analytics key, and sends that key to both the analytics manager and
 * UXCam. Any exception along the way is logged, not thrown.
 */
package com.galdavex.android.ui.main.profile.settings.account.email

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
  val backStackEntry: NavBackStackEntry,
  val analyticsTracker: AnalyticsManager?,
  val analyticsContext: BaseActivity,
) : Function0<Unit> {
  override fun invoke() {
    runCatching {
      val screens = backStackEntry.toRoute<Screen>(
        Screen.EditEmail::class,
      )

      val screenKeys = screens.getAnalyticsKey()

      // An Unknown key sends nothing to either sink.
      if (screenKeys == ConfluenceScreenKeys.Unknown) {
        return@runCatching
      }

      analyticsTracker?.trackOnUiThread(
        analyticsContext,
        AnalyticsGeneratedEvents.ScreenView(screenKeys!!.getValue()),
      )
      UXCam.tagScreenName(screenKeys!!.getValue())
    }.onFailure {
      Timber.e("AnalyticsScreenEvent $it")
    }
  }
}
