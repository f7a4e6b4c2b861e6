/*
 * Reports a screen view for the spin-the-wheel destination. It decodes the back-stack entry's
 * route as Screen.SpinTheWheel and takes its analytics key. When the key is known, it sends a
 * ScreenView event through the analytics manager and tags the screen name in UXCam.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import com.galdavex.android.base.BaseActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import timber.log.Timber

class TrackScreenView(
    private val navigator: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val context: BaseActivity
) : Function0<Unit> {

    override fun invoke() {
        try {
            val args = navigator.toRoute<Screen>(Screen.SpinTheWheel::class)
            args.getAnalyticsKey().also {
                // Unknown keys are not reported. A null analytics manager skips only the event,
                // and the UXCam tag is still set.
                if (it != ConfluenceScreenKeys.Unknown) {
                    analytics?.trackOnUiThread(
                        context, AnalyticsGeneratedEvents.ScreenView(it!!.getValue())
                    )
                    UXCam.tagScreenName(it!!.getValue())
                }

            }
        } catch (ex: Throwable) {
            Timber.e("AnalyticsScreenEvent $ex")
        }
    }
}
