/*
 * Builds the password-change screen by taking both view models from Hilt and reading the form
 * state from publicState. It renders NewPasswordContent with the view model's back and typing
 * handlers. The save action opens the auth-code dialog with a SwitchingCallback.
 */
package com.galdavex.android.ui.main.profile.settings.account.password

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel
import androidx.hilt.navigation.compose.hiltViewModel

internal class EditPasswordScreenRoute {

    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val viewModel = hiltViewModel<PasswordChangeViewModel>()
        val passwordChangedDialogViewModel = hiltViewModel<AuthCodeDialogViewModel>()

        // Reading value during composition redraws the screen whenever the state flow emits a new
        // State.
        val state = viewModel.publicState.collectAsState().value

        NewPasswordScreenKt.NewPasswordContent(
            state,
            viewModel::onBackClick,
            viewModel::onPasswordTyped,
            viewModel::onPasswordRepeatTyped,
            {
                // The entered verification code is handed over to the password update
                passwordChangedDialogViewModel.showAuthCodeDialog(SwitchingCallback(viewModel))
            },
            currentComposer,
            0,
        )
    }

}
