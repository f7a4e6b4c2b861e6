/*
 * Reports one screen view for the rewards route to analytics and UXCam, and logs any failure
 * instead of throwing it.
 */
package com.galdavex.android.ui.main.rewards

import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import timber.log.Timber

/**
 * Отправляет просмотр экрана наград в аналитику и UXCam; ошибки только логируются.
 */
class ScreenViewTracker(
    private val controller: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val host: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        try {
            // Decodes the back stack entry's route as Screen.Rewards; a null key or Unknown stops
            // both reports.
            val screenKey =
                controller.toRoute<Screen>(Screen.Rewards::class)
                    .getAnalyticsKey()
                    ?.takeIf { it != ConfluenceScreenKeys.Unknown }
            if (screenKey != null) {
                // A null analytics manager skips only this event; the UXCam tag below is still
                // set.
                analytics?.trackOnUiThread(
                    host,
                    AnalyticsGeneratedEvents.ScreenView(
                        screenName = screenKey.getValue(),
                    ),
                )
                UXCam.tagScreenName(screenKey.getValue())
            }
        } catch (e: Throwable) {
            // Catching Throwable means a failed route decode or report never reaches the caller.
            Timber.e("AnalyticsScreenEvent $e")
        }
    }
}
