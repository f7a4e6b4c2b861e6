/*
 * Only in the phone step on a non-compact window, this focuses the input and shows the soft
 * keyboard. In every other case it does nothing.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import app.ui.WindowSize

internal fun enterVerificationScreenEffect(
    screenState: SmsVerifyStatus,
    windowInfo: WindowSize,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    if (screenState is PhoneStep && !windowInfo.isCompact()) {
        focusRequester.requestFocus()
        // With a null controller, only focus is requested.
        keyboardController?.show()
    }
}
