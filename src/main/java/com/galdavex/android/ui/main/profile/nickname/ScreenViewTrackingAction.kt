package com.galdavex.android.ui.main.profile.nickname

import app.ui.dialog.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import t6.l

/**
 * Used as a plain callback; each call reports one screen view for this back stack entry.
 */
class ScreenViewTrackingAction(
    private val backStackEntry: l,
    private val analytics: AnalyticsManager?,
    private val scope: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        // Any failure is only logged, so tracking never breaks the caller.
        try {
            val screen = a.a_2.l0(backStackEntry, Screen.Nickname::class) as Screen
            val analyticsKey = screen.getAnalyticsKey()

            // Null or Unknown keys are skipped; with a null analytics manager, UXCam is still
            // tagged.
            if (analyticsKey != null && analyticsKey != ConfluenceScreenKeys.Unknown) {
                analytics?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(screen = analyticsKey.value))
                UXCam.tagScreenName(analyticsKey.value)
            }
        } catch (e: Throwable) {
            vt.a_2.a.h("AnalyticsScreenEvent $e")
        }
    }
}
