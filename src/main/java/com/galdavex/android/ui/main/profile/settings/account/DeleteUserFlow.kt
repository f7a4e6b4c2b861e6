/*
 * Deletes the account on the server and then signs out, with a delete loading flag raised in the
 * screen state meanwhile. On success it posts navigation to the welcome screen and queues a
 * success dialog. On failure it shows an error dialog instead. SendUserDeleteRequestLaunch wraps
 * the flow as a suspend callback so that dialog buttons can start it.
 */
package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.utils.runSuspendCatching
import timber.log.Timber

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.NavigateToScreen
import app.webview.BaseDialogFragment2
import com.galdavex.android.dialog.BaseDialogFragment
import kotlinx.coroutines.CoroutineScope

internal class DeleteUserFlow(private val viewModel: AccountSettingsViewModel) {
    suspend fun run() {
        viewModel.setState(viewModel.publicState.value.copy(isLoadingDeleteAccount = true))
        val result = runSuspendCatching {
            // Logout runs only after the delete request returns normally. If the request throws,
            // the block stops there and the failure path runs without logging out.
            viewModel.userVerificationUseCase.sendUserDeleteRequest()
            viewModel.resendEmailUseCase.logout(true)
        }
        if (result.isSuccess) {
            viewModel.setState(viewModel.publicState.value.copy(isLoadingDeleteAccount = false))
            viewModel.appNavigator.post(NavigateToScreen(viewModel.appNavigator, Screen.Welcome()))
            // Shows a dialog for the given screen key with the given content
            viewModel.dialogManager.showDialog(
                BaseDialogFragment2.create(
                ConfluenceScreenKeys.ModalSuccessDeleteEmail,
                ) { AccountSettingsDialogs(0) }
            )
        }
        // Success and failure are exclusive, so exactly one branch runs. The failure is logged at
        // info level, then the flag is cleared before the dialog is shown.
        result.onFailure { throwable ->
            Timber.i(throwable)
            viewModel.setState(viewModel.publicState.value.copy(isLoadingDeleteAccount = false))
            viewModel.dialogManager.showDialog(
                BaseDialogFragment.create(
                    ConfluenceScreenKeys.ModalErrorAccountDelete,
                    // Composable dialog content under its compose key
                ) { dialog -> AccountDialogRenderer(viewModel, 3)(dialog) }
            )
        }
    }
}

/** The delete dialogs' button launch (AccountActionLambda, variants 0 and 2): runs [DeleteUserFlow]. */
internal class SendUserDeleteRequestLaunch(private val viewModel: AccountSettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DeleteUserFlow(viewModel).run()
}
