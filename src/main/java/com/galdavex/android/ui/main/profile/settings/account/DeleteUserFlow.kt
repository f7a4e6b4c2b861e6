package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.NavigateToScreen
import dialogs.BaseDialogFragment

private class DeleteUserFlow(private val viewModel: AccountSettingsViewModel) {
    suspend fun run() {
        // The loading flag is cleared on both outcomes before any dialog is shown.
        viewModel.setState(viewModel.publicState.value.copy(isLoadingDeleteAccount = true))
        // Logout runs only if the delete request succeeds. A logout failure after a successful
        // delete still takes the failure path.
        val result = runCatchingNonCancellation {
            viewModel.userVerificationUseCase.sendUserDeleteRequest()
            viewModel.resendEmailUseCase.logout(true)
        }
        if (result.isSuccess) {
            viewModel.setState(viewModel.publicState.value.copy(isLoadingDeleteAccount = false))
            viewModel.appNavigator.post(NavigateToScreen(viewModel.appNavigator, Screen.Welcome()))
            // Shows a dialog for the given screen key with the given content
            com.google.android.gms.internal.mlkit_common.a_2.v(
                BaseDialogFragment.Companion,
                ConfluenceScreenKeys.ModalSuccessDeleteEmail,
                AccountSectionComposables.firstLambda,
                viewModel.dialogManager,
                6
            )
        }
        // On failure there is no navigation, and the delete error dialog is shown on this screen.
        result.onFailure { throwable ->
            vt.a_2.a.i(throwable)
            viewModel.setState(viewModel.publicState.value.copy(isLoadingDeleteAccount = false))
            viewModel.dialogManager.showDialog(
                BaseDialogFragment.create(
                    ConfluenceScreenKeys.ModalErrorAccountDelete,
                    // Composable dialog content under its compose key
                    androidx.compose.runtime.internal.a_2(-1930904629, AccountDialogRenderer(viewModel, 3), true)
                )
            )
        }
    }
}
