/*
 * Opens the edit-email screen with a push-from-right animation and its ConfluenceScreenKeys entry.
 * Unlike the password and two-factor handlers, it does not check whether the e-mail is verified.
 */
package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim

internal class OnEditEmailClick(
    private val viewModel: AccountSettingsViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.appNavigator.navigateWithPopOptions(
            screen = Screen.EditEmail(
                confluenceScreenKeys = ConfluenceScreenKeys.ScreenEditEmail,
                anim = ScreenAnim.PUSH_FROM_RIGHT,
            ),
            options = null,
        )
    }

}
