/*
 * Fetches the user again to check whether the email is verified, reusing the send flow's email
 * verification loading flag. It answers with a success dialog, a not-verified dialog or a generic
 * error dialog.
 */
package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.analytics.ConfluenceScreenKeys
import dialogs.BaseDialogFragment

private class VerifyEmailClickFlow(private val viewModel: AccountSettingsViewModel) {
    suspend fun run() {
        viewModel.setState(viewModel.publicState.value.copy(isEmailVerificationSendLoading = true))
        val result = runCatchingNonCancellation {
            viewModel.userVerificationUseCase.getUser()
        }
        if (result.isSuccess) {
            // getOrThrow cannot throw here, because the result is already known to be a success.
            val response = result.getOrThrow()
            viewModel.setState(viewModel.publicState.value.copy(isEmailVerificationSendLoading = false))
            // A non-null emailVerifiedAt counts as verified. A null value leads to the
            // not-verified dialog.
            if (response.emailVerifiedAt != null) {
                // Shows a dialog for the given screen key with the given content
                com.google.android.gms.internal.mlkit_common.a_2.v(
                    BaseDialogFragment.Companion,
                    ConfluenceScreenKeys.ModalSuccessVerifiedEmail,
                    AccountSectionComposables.secondLambda,
                    viewModel.dialogManager,
                    6
                )
            } else {
                viewModel.dialogManager.showDialog(
                    BaseDialogFragment.create(
                        ConfluenceScreenKeys.ModalErrorEmailNotVerified,
                        // Composable dialog content under its compose key
                        androidx.compose.runtime.internal.a_2(-1089941709, AccountDialogRenderer(viewModel, 2), true)
                    )
                )
            }
        }
        // A failed fetch clears the flag and shows the session manager's error dialog. The
        // throwable is not passed on, and nothing is logged.
        if (result.isFailure) {
            viewModel.setState(viewModel.publicState.value.copy(isEmailVerificationSendLoading = false))
            viewModel.dialogManager.showDialog(
                viewModel.sessionManager.errorDialog()
            )
        }
    }
}
