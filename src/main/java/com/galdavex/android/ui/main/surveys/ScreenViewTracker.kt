package com.galdavex.android.ui.main.surveys

import app.ui.dialog.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam

class ScreenViewTracker(
    private val navBackStack: t6.l,
    private val analytics: AnalyticsManager?,
    private val screenEventContext: BaseActivity
) : () -> Unit {
    override fun invoke() {
        // Any failure in this block, including the cast to Screen, goes to onFailure rather than
        // being thrown.
        runCatching {
            val screen = a.a_2.l0(
                navBackStack,
                Screen.Surveys::class
            ) as Screen
            var keys: ConfluenceScreenKeys? =
                screen.analyticsKey

            // Unknown keys are reported to neither analytics nor UXCam.
            if (keys == ConfluenceScreenKeys.Unknown) {
                keys = null
            }

            if (keys != null) {
                // With a null analytics manager, only UXCam is tagged.
                analytics?.trackOnUiThread(
                    screenEventContext,
                    AnalyticsGeneratedEvents.ScreenView(keys.value)
                )
                UXCam.tagScreenName(keys.value)
            }
        }.onFailure {
            vt.a_2.a.h("AnalyticsScreenEvent $it")
        }
    }
}
