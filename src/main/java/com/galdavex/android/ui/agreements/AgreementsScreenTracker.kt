package com.galdavex.android.ui.agreements

import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import t6.l

class AgreementsScreenTracker(
    private val navBackStackEntry: l,
    private val analytics: AnalyticsManager?,
    private val analyticsContext: dl.a_2,
) : () -> Unit {
    /**
     * Any failure while resolving or reporting the screen is logged, not thrown.
     */
    override fun invoke() {
        runCatching {
            // Screens whose key is Unknown send no screen view and no UXCam tag.
            val screenKey = (a.a_2.l0(navBackStackEntry, Screen.Agreements::class) as Screen).getAnalyticsKey()
                .takeIf { currentKey ->
                    currentKey != ConfluenceScreenKeys.Unknown
                }
            screenKey?.let { key ->
                analytics?.trackOnUiThread(analyticsContext, AnalyticsGeneratedEvents.ScreenView(key.getValue()))
                UXCam.tagScreenName(key.getValue())
            }
        }.exceptionOrNull()?.let { e ->
            vt.a_2.a.h("AnalyticsScreenEvent $e")
        }
    }
}
