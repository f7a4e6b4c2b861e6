package com.galdavex.android.ui.main.profile.settings.account.password

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel
import org.koin.androidx.compose.koinViewModel

class EditPasswordScreenRoute {

    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Save never calls this view model directly; it goes through the dialog below, whose
        // callback forwards a code to onSavePasswordClick.
        val viewModel = koinViewModel<PasswordChangeViewModel>()
        val passwordChangedDialogViewModel = koinViewModel<AuthCodeDialogViewModel>()

        // Reading value during composition recomposes this content on every new state.
        val state = viewModel.publicState.collectAsState().value

        NewPasswordContent(
            state = state,
            onBackIconClick = viewModel::onBackClick,
            onNewPasswordChanged = viewModel::onPasswordTyped,
            onRepeatPasswordChanged = viewModel::onPasswordRepeatTyped,
            onSavePassword = {
                // The entered verification code is handed over to the password update
                passwordChangedDialogViewModel.show(SwitchingCallback(viewModel))
            }
        )
    }

}
