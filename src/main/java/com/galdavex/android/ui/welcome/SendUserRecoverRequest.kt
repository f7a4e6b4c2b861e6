package com.galdavex.android.ui.welcome

import app.webview.BaseDialogFragment2
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.ui.authentication.RestoreEmailSentDialog

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

internal class SendUserRecoverRequest(
    private val viewModel: WelcomeViewModel,
    private val emailToRecover: String,
) {
    /**
     * A timeout or any other error ends in the generic error dialog. Any other cancellation is
     * rethrown, so no dialog appears.
     */
    suspend fun run() {
        val result = try {
            viewModel.accountRecoveryUseCase.sendUserRecoverRequest(emailToRecover)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess {
            // On success, the restore-instructions sheet (RestoreEmailSentDialog) with its single
            // close action.
            viewModel.dialogManager.showDialog(
                BaseDialogFragment2.create(ConfluenceScreenKeys.ModalInstructionsRestoreAccount) {
                    RestoreEmailSentDialog(this)
                },
            )
        }
        result.onFailure { e ->
            viewModel.dialogManager.showDialog(
                viewModel.errorDialogBuilder.errorDialog(e),
            )
        }
    }
}
