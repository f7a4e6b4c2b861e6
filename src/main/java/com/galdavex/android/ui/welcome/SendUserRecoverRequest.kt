/*
 * Sends a recovery request for a deleted account's email and answers with a dialog either way:
 * restore instructions on success, or an error dialog built from the failure. All of its
 * collaborators come in through the constructor, so it holds no view model of its own.
 */
package com.galdavex.android.ui.welcome

import app.webview.BaseDialogFragment2
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.ui.authentication.RestoreEmailSentDialog
import com.galdavex.android.usecase.UserUseCase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

/** Run by Welcome's and the Authentication route's deleted-account dialogs, each handing in its own parts. */
internal class SendUserRecoverRequest(
    private val accountRecoveryUseCase: UserUseCase,
    private val dialogManager: DialogManager,
    private val errorDialogBuilder: ErrorDialogFactory,
    private val emailToRecover: String,
) {
    suspend fun run() {
        // A timeout counts as a failure and gets the error dialog; any other CancellationException
        // is rethrown so that cancellation of the launching coroutine is not swallowed.
        val result = try {
            accountRecoveryUseCase.sendUserRecoverRequest(emailToRecover)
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
            dialogManager.showDialog(
                BaseDialogFragment2.create(ConfluenceScreenKeys.ModalInstructionsRestoreAccount) {
                    RestoreEmailSentDialog(this)
                },
            )
        }
        // Any failure, including a timeout, goes to the error dialog factory.
        result.onFailure { e ->
            dialogManager.showDialog(
                errorDialogBuilder.errorDialog(e),
            )
        }
    }
}
