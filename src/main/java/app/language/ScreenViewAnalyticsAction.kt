package app.language

import app.ui.dialog.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import logging.AppLogger
import navigation.HistoryEntry
import routes.getBundleAsSerializable

class ScreenViewAnalyticsAction(
    val screenSource: HistoryEntry,
    val analytics: AnalyticsManager?,
    val scope: BaseActivity
) : () -> Unit {
    override operator fun invoke() {
        // Any failure, such as a missing or wrongly typed screen bundle, is caught and logged
        // instead of propagating. Keys equal to Unknown reach neither analytics nor UXCam.
        kotlin.runCatching {
            (screenSource.getBundleAsSerializable(
                Screen.Language::class
            ) as Screen).analyticsKey
                .takeIf { it != ConfluenceScreenKeys.Unknown }
                ?.let {
                    analytics?.trackOnUiThread(
                        scope,
                        AnalyticsGeneratedEvents.ScreenView(it.value)
                    )
                    UXCam.tagScreenName(it.value)
                }
        }.onFailure {
            AppLogger.tree.error("AnalyticsScreenEvent $it")
        }
    }

}
