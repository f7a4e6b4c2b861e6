/*
 * Opens the edit-password screen, but only when the e-mail is verified. The check reads
 * currentState at the moment of the tap.
 */
package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim

internal class OnEditPasswordClick(
    private val viewModel: AccountSettingsViewModel,
) : () -> Unit {

    override fun invoke() {
        if (viewModel.currentState.isEmailVerified) {
            viewModel.appNavigator.navigateWithPopOptions(
                screen = Screen.EditPassword(
                    confluenceScreenKeys = ConfluenceScreenKeys.ScreenEditPassword,
                    anim = ScreenAnim.PUSH_FROM_RIGHT,
                ),
                options = null,
            )
        } else {
            // An unverified e-mail calls the view model's onVerifyEmailClick instead, the same
            // action as OnVerifyEmailClick, so the password screen stays closed.
            viewModel.onVerifyEmailClick()
        }
    }

}
