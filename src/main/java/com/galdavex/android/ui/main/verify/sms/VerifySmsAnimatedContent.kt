/*
 * Renders one side of the SMS verification flow inside an animated content transition. The caller
 * passes a boolean that picks either the number entry screen or the code entry screen. Both
 * screens read the shared VerifySmsState and use the callbacks stored at construction.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

class VerifySmsAnimatedContent(
    val state: VerifySmsState,
    val sendEnabled: Boolean,
    val onPhoneNumberChange: (String) -> Unit,
    val onSendCodeClick: () -> Unit,
    val onCodeChange: (String) -> Unit,
    val onVerifyClick: () -> Unit
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        isEnterState: Boolean,
    ) {
        // A true isEnterState shows the number entry screen. A false one shows the code
        // verification screen.
        if (isEnterState) {
            // The send button counts as valid only when sendEnabled is true and a number has been
            // typed. An empty number keeps it disabled whatever sendEnabled says. Loading here
            // follows only the resend request.
            PhoneVerificationScreen(
                status = state.screenState,
                isLoading = state.isLoadingResend,
                phoneNumber = state.phoneNumber,
                isValid = sendEnabled && state.phoneNumber.isNotEmpty(),
                onPhoneNumberChange = onPhoneNumberChange,
                onSubmit = onSendCodeClick,
            )
        } else {
            // The code screen shows loading while either a resend or a verification is running.
            EnterVerificationScreen(
                status = state.screenState,
                isLoading = state.isLoadingResend || state.isLoadingVerifying,
                phoneNumber = state.phoneNumber,
                code = state.code,
                onCodeChange = onCodeChange,
                onSubmit = onVerifyClick,
            )
        }
    }
}
