package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import app.ui.dialog.BaseActivity
import timber.log.Timber

/**
 * Reports a spin-the-wheel screen view to analytics and tags the screen in UXCam.
 */
class TrackScreenView(
    private val navigator: t6.l,
    private val analytics: AnalyticsManager?,
    private val context: BaseActivity
) : Function0<Unit> {

    override fun invoke() {
        // Any failure, including the cast to Screen, is logged rather than thrown, so tracking
        // never breaks the screen.
        try {
            val args = a.a_2.l0(navigator, Screen.SpinTheWheel::class) as Screen
            args.getAnalyticsKey().also {
                // Unknown keys are sent to neither analytics nor UXCam.
                if (it != ConfluenceScreenKeys.Unknown) {
                    analytics?.trackOnUiThread(
                        context, AnalyticsGeneratedEvents.ScreenView(it.value)
                    )
                    UXCam.tagScreenName(it.value)
                }

            }
        } catch (ex: Throwable) {
            Timber.e("AnalyticsScreenEvent $ex")
        }
    }
}
