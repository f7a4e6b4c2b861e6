/*
 * Records a screen view for the offers route when invoked. It decodes the back stack entry's route
 * as Screen.Offers, takes its analytics key, and stops silently when the key is Unknown. Otherwise
 * it tracks a ScreenView event and tags the UXCam screen name with the same value. Any exception
 * from decoding or tracking is caught and logged through Timber.
 */
package com.galdavex.android.ui.main.offers

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

class ScreenViewTracker(
    private val navController: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val eventContext: BaseActivity,
) : () -> Unit {

    override fun invoke() {
        runCatching {
            val bundle = navController.toRoute<Screen>(Screen.Offers::class)
            val keyValue = bundle.getAnalyticsKey()
                .takeIf { it != ConfluenceScreenKeys.Unknown }
                ?: return@runCatching

            // With a null analytics manager this step is skipped, but the UXCam tag is still set.
            analytics?.trackOnUiThread(
                activity = eventContext,
                event = AnalyticsGeneratedEvents.ScreenView(keyValue.getValue()),
            )

            UXCam.tagScreenName(keyValue.getValue())
        }.onFailure { e ->
            Timber.e("AnalyticsScreenEvent $e")
        }
    }
}
