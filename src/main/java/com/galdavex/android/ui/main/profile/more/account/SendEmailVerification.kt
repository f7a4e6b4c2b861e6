/*
 * Asks for the verification email to be resent, with isEmailVerificationSending raised while the
 * request runs. Both outcomes clear the flag and then open a ComposeDialog: a verify-email dialog
 * on success, or, after the error is logged, a request-error dialog.
 */
package com.galdavex.android.ui.main.profile.more.account

import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.ErrorLogger

private suspend fun AccountSettingsViewModel.sendEmailVerification() {
    setState(state.value.copy(isEmailVerificationSending = true))
    val result = try {
        Result.success(userSettingsUseCase.resendVerificationEmail())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess {
            setState(state.value.copy(isEmailVerificationSending = false))
            dialogManager.show(
                ComposeDialog.create(
                    titleRes = R.string.dialog_verify_email_title,
                    content = emailVerificationContent,
                )
            )
        }
        .onFailure { error ->
            ErrorLogger.instance.log(error)
            setState(state.value.copy(isEmailVerificationSending = false))
            dialogManager.show(
                ComposeDialog.create(
                    titleRes = R.string.dialog_verify_email_request_error_title,
                    content = emailErrorContent,
                )
            )
        }
}
