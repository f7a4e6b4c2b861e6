package com.galdavex.android.ui.main.rewards

import app.ui.dialog.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import logging.AppLogger
import nav.HistoryEntry
import app.support.util.SharedUtils

/**
 * Отправляет просмотр экрана наград в аналитику и UXCam; ошибки только логируются.
 */
class ScreenViewTracker(
    private val controller: HistoryEntry,
    private val analytics: AnalyticsManager?,
    private val host: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        try {
            // The Rewards screen is read from the entry's bundle, and a failed read or cast lands
            // in the catch below.
            val screenKey =
                (SharedUtils.getBundleAsSerializable(controller, Screen.Rewards::class) as Screen)
                    .analyticsKey
                    ?.takeIf { it != ConfluenceScreenKeys.Unknown }
            // A null key or the Unknown key sends nothing to either analytics or UXCam.
            if (screenKey != null) {
                analytics?.trackOnUiThread(
                    host,
                    AnalyticsGeneratedEvents.ScreenView(
                        screenKey = screenKey.value,
                    ),
                )
                UXCam.tagScreenName(screenKey.value)
            }
        } catch (e: Throwable) {
            // Any Throwable is only logged, so a tracking failure never propagates out of invoke.
            AppLogger.Timber.e("AnalyticsScreenEvent $e")
        }
    }
}
