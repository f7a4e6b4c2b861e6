/*
 * Opens the authentication screen after reading the stored settings, which decide whether it
 * starts in login or sign-up mode.
 */
package com.galdavex.android.ui.welcome

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import com.galdavex.android.ui.authentication.AuthType

internal class ContinueWithEmailLoader(
    private val viewModel: WelcomeViewModel,
) {
    suspend fun run() {
        val settings = viewModel.dataStore.getData()
        // A user who has ever been logged in gets LOGIN, and anyone else gets SIGNUP; the screen
        // slides in upward.
        viewModel.navigator.navigateWithPopOptions(
            Screen.Authentication(
                authType = if (settings.hasEverBeenLoggedIn) AuthType.LOGIN else AuthType.SIGNUP,
                confluenceScreenKeys = ConfluenceScreenKeys.ScreenAuthentication,
                anim = ScreenAnim.UP,
            ),
            null,
        )
    }
}
