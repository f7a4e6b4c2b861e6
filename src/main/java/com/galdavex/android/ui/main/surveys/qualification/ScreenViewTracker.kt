/*
 * When invoked, it reports a screen view for the qualification screen. It gets the screen's
 * analytics key from routeArgs, sends the event through analytics and tags UXCam with the same
 * name. Any exception thrown inside is caught and logged.
 */
package com.galdavex.android.ui.main.surveys.qualification

import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam

class ScreenViewTracker(
    private val routeArgs: t6.l,
    private val analytics: AnalyticsManager?,
    private val eventContext: dl.a_2
) : () -> Unit {
    override fun invoke() {
        runCatching {
            val key = (a.a_2.l0(routeArgs, Screen.Qualification::class) as Screen).getAnalyticsKey()
                .takeIf { it != ConfluenceScreenKeys.Unknown } ?: return
            analytics?.trackOnUiThread(
                activity = eventContext,
                event = AnalyticsGeneratedEvents.ScreenView(key.getValue())
            )
            UXCam.tagScreenName(key.getValue())
        }.onFailure {
            vt.a_2.a.h("AnalyticsScreenEvent $it")
        }
    }
}
