/*
 * Sends one screen-view analytics event for the authentication screen: the sign-up key when the
 * auth type is SIGNUP, and the login key for any other type.
 */
package com.galdavex.android.ui.authentication

import com.galdavex.android.activity.MainActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys

internal fun trackScreenView(analyticsManager: AnalyticsManager?, mainActivity: MainActivity, state: State) {
    // A null manager skips tracking without error.
    analyticsManager?.trackOnUiThread(
        mainActivity,
        if (state.authType == AuthType.SIGNUP) {
            AnalyticsGeneratedEvents.ScreenView(ConfluenceScreenKeys.ScreenSignUp.getValue())
        } else {
            AnalyticsGeneratedEvents.ScreenView(ConfluenceScreenKeys.ScreenLogin.getValue())
        })
}
