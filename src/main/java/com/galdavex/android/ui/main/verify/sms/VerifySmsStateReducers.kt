/*
 * Bundles small state transforms into one function object, where the index given at construction
 * selects a single transform. Index 0 sets a semantics receiver's content type to username plus
 * password and returns Unit. Index 6 clears the forced verification flag on AppSettings. Every
 * other index returns a copied VerifySmsState with loading, toast or screen fields changed. The
 * input must match the type the index expects, or the cast throws.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import com.galdavex.android.dto.AppSettings

// The reducer applied is selected by index.
class VerifySmsStateReducers(
    val index: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (index) {
        0 -> {
            val receiver = value as SemanticsPropertyReceiver
            receiver.contentType = ContentType.Username + ContentType.Password
            Unit
        }

        1 -> (value as VerifySmsState).copy(isToastVisible = false)

        2 -> (value as VerifySmsState).copy(screenState = PhoneStep)

        3 -> (value as VerifySmsState).copy(isLoadingLogout = true)

        4 -> (value as VerifySmsState).copy(isLoadingLogout = false)

        5 -> (value as VerifySmsState).copy(isLoadingLogout = true)

        6 -> (value as AppSettings).copy(forceVerificationSms = false)

        7 -> (value as VerifySmsState).copy(isLoadingLogout = false)

        8 -> (value as VerifySmsState).copy(isLoadingResend = true)

        // A successful send moves to VerifyStateSent, ends resend loading and shows the toast in
        // one copy.
        9 -> (value as VerifySmsState).copy(
            screenState = VerifyStateSent,
            isLoadingResend = false,
            isToastVisible = true
        )

        10 -> {
            val state = value as VerifySmsState
            // Example: sendCodeAvailableIn 3 becomes 2.
            state.copy(sendCodeAvailableIn = state.sendCodeAvailableIn - 1)
        }

        11 -> (value as VerifySmsState).copy(isLoadingVerifying = true)

        12 -> (value as VerifySmsState).copy(screenState = VerifyStateVerified, isLoadingVerifying = false)

        else -> (value as VerifySmsState).copy(isLoadingVerifying = false)
    }
}
