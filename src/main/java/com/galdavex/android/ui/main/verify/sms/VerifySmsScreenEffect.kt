/*
 * Submits the SMS code automatically when its length reaches exactly six, no logout or resend is
 * loading, and the status is VerifyStateSent or any CodeFailure.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.compose.ui.platform.SoftwareKeyboardController

internal fun verifySmsScreenEffect(
    state: VerifySmsState,
    keyboardController: SoftwareKeyboardController?,
    onVerifyCode: () -> Unit
) {
    // For example, a fifth digit does nothing and the sixth triggers verification. After a
    // failure, entering six digits again retries.
    if (
        state.code.length == 6 &&
        state.isLoadingLogout.not() &&
        state.isLoadingResend.not() &&
        (state.screenState == VerifyStateSent || state.screenState is CodeFailure)
    ) {
        // Dismiss keyboard if open
        keyboardController?.hide()

        // This runs after the keyboard is hidden, so the keyboard is closed before verification
        // starts.
        onVerifyCode()
    }
}
