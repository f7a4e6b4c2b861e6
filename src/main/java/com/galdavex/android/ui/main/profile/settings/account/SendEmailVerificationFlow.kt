/*
 * Sends a verification email and reports the outcome in a success dialog or an error dialog, with
 * a loading flag held meanwhile. The launcher starts the flow in viewModelScope and returns at
 * once. Its caller therefore does not wait, and the flow is cancelled when the ViewModel is
 * cleared.
 */
package com.galdavex.android.ui.main.profile.settings.account

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import dialogs.BaseDialogFragment
import kotlinx.coroutines.launch

private class SendEmailVerificationLauncher(private val viewModel: AccountSettingsViewModel) {
    suspend fun run() {
        viewModel.viewModelScope.launch { SendEmailVerificationFlow(viewModel).run() }
    }
}

private class SendEmailVerificationFlow(private val viewModel: AccountSettingsViewModel) {
    suspend fun run() {
        // The loading flag is cleared in both branches, always before the dialog is shown.
        viewModel.setState(viewModel.publicState.value.copy(isEmailVerificationSendLoading = true))
        val result = runCatchingNonCancellation {
            viewModel.emailChangeUseCase.sendEmailVerification()
        }
        if (result.isSuccess) {
            viewModel.setState(viewModel.publicState.value.copy(isEmailVerificationSendLoading = false))
            // Shows a dialog for the given screen key with the given content
            com.google.android.gms.internal.mlkit_common.a_2.v(
                BaseDialogFragment.Companion,
                ConfluenceScreenKeys.ModalSuccessVerificationEmail,
                AccountSectionComposables.thirdLambda,
                viewModel.dialogManager,
                6
            )
        }
        // Failure is logged first. The error dialog then uses its own screen key and content, and
        // the state keeps no record of the failure.
        result.onFailure { throwable ->
            vt.a_2.a.i(throwable)
            viewModel.setState(viewModel.publicState.value.copy(isEmailVerificationSendLoading = false))
            com.google.android.gms.internal.mlkit_common.a_2.v(
                BaseDialogFragment.Companion,
                ConfluenceScreenKeys.ModalErrorVerificationEmailFailed,
                AccountSectionComposables.fourthLambda,
                viewModel.dialogManager,
                6
            )
        }
    }
}
