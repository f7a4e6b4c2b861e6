/*
 * Asks the server to resend the verification email, then clears the loading flag. It shows either
 * emailVerificationSentDialog or emailVerificationSendErrorDialog, each built with a fixed string
 * resource.
 */
package com.galdavex.android.ui.main.more.account

import com.galdavex.android.R
import com.galdavex.android.dialog.AccountDialog
import logging.Logger

internal suspend fun AccountSettingsViewModel.resendVerificationEmail() {
    updateState(
        state.value.copy(
            isVerificationEmailResendLoading = true
        )
    )
    runSuspendCatching {
        changePasswordUseCase.resendVerificationEmail()
    }.onSuccess {
        updateState(
            state.value.copy(
                isVerificationEmailResendLoading = false
            )
        )
        dialogManager.show(
            AccountDialog.toResDialog(R.string.verification_email_sent, emailVerificationSentDialog)
        )
    }.onFailure {
        // Only the failure path logs, and the user sees a fixed failure message rather than the
        // error's own text.
        Logger.instance.logError(it)

        updateState(
            state.value.copy(
                isVerificationEmailResendLoading = false
            )
        )
        dialogManager.show(
            AccountDialog.toResDialog(R.string.verification_email_send_failed, emailVerificationSendErrorDialog)
        )
    }
}
