/*
 * Reports a screen view for the avatar route when invoked. It decodes the back stack entry's route
 * as Screen.Avatar and takes its analytics key. That key is sent both as an analytics ScreenView
 * event and as the UXCam screen name. Any exception is logged rather than thrown.
 */
package com.galdavex.android.ui.main.profile.avatar

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

class AvatarScreenViewEvent(
    private val navBackStackEntry: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val scope: BaseActivity
) : () -> Unit {

    override fun invoke() {
        runCatching {
            val screenKey = navBackStackEntry.toRoute<Screen.Avatar>().getAnalyticsKey()
            // runCatching is inline, so this return leaves invoke itself: an Unknown key reaches
            // neither analytics nor UXCam.
            if (screenKey == ConfluenceScreenKeys.Unknown) return

            analytics?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(screenKey!!.getValue()))
            UXCam.tagScreenName(screenKey!!.getValue())
        }.onFailure {
            Timber.e("AnalyticsScreenEvent $it")
        }
    }
}
