package com.galdavex.android.ui.main.rewards.luckydraw

import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam

class AnalyticsScreenEvent(
    @JvmField val backStack: t6.l,
    @JvmField val analytics: AnalyticsManager?,
    @JvmField val context: dl.a_2,
) : `as`.a_2 {
    override fun invoke(): Any {
        // Any failure, including a missing LuckyDraw route, is logged and dropped, so the call
        // always returns Unit.
        try {
            val route = a.a_2.l0(backStack, Screen.LuckyDraw::class) as Screen
            // An Unknown key sends neither the screen-view event nor the UXCam tag.
            val key = route.analyticsKey.takeIf { it != ConfluenceScreenKeys.Unknown } ?: return Unit

            analytics?.trackOnUiThread(
                context,
                AnalyticsGeneratedEvents.ScreenView(key.value)
            )
            UXCam.tagScreenName(key.value)
        } catch (t: Throwable) {
            vt.a_2.a.h("AnalyticsScreenEvent $t")
        }
        return Unit
    }
}
