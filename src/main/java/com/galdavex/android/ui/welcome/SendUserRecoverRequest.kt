package com.galdavex.android.ui.welcome

import com.google.android.gms.internal.mlkit_common.v
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys

import dialogs.BaseDialogFragment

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
            // On success, BaseDialogFragment.v receives the restore-instructions key and a single
            // got-it action.
            BaseDialogFragment.v(
                ConfluenceScreenKeys.ModalInstructionsRestoreAccount,
                {
                    titleRes = R.string.modal_logout_warning_title
                    action = AlertDialogAction(titleRes = R.string.got_it)
                },
                viewModel.dialogManager,
            )
        }
        result.onFailure { e ->
            viewModel.dialogManager.showDialog(
                viewModel.errorDialogBuilder.errorDialog(e),
            )
        }
    }
}
