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
        // A true isFinished shows the entry screen. A false one shows the code verification
        // screen.
        if (isEnterState) {
            EnterVerificationScreen(
                verificationStatus = state.screenState,
                isLoading = state.isLoadingResend,
                phoneNumber = state.phoneNumber,
                sendEnabled = sendEnabled && state.phoneNumber.isNotEmpty(),
                onPhoneNumberChange = onPhoneNumberChange,
                onSendCodeClick = onSendCodeClick,
            )
        } else {
            PhoneVerificationScreen(
                verificationStatus = state.screenState,
                isLoading = state.isLoadingResend || state.isLoadingVerifying,
                phoneNumber = state.phoneNumber,
                code = state.code,
                onCodeChange = onCodeChange,
                onVerifyClick = onVerifyClick,
            )
        }
    }
}
