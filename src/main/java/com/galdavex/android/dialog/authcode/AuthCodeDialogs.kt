/*
 * Builds the two verification-code dialogs on PawnsDialog: a two-factor dialog and a
 * one-time-password dialog that adds a resend control. Each keeps the typed code in its own
 * remembered MutableState. CodeInput writes into that state through StateTextSetter, and
 * VerificationCode reads it when Done is pressed. The one-time-password dialog also takes the
 * email and the resend countdown from AuthDialogState.
 */
package com.galdavex.android.dialog.authcode

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.CodeInput
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsDialog

/**
 * The two-factor dialog only shows the code field and has no resend control.
 */
@Composable
fun showTwoFactorAuthDialog(
    onVerify: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The code survives recomposition but starts empty again each time the dialog enters
    // composition.
    val verificationCode = remember { mutableStateOf("") }
    PawnsDialog(
        onDismiss = onDismiss,
        showCloseButton = true,
        content = {
            VerificationCode(verificationCode, onVerify, onDismiss)
        },
        secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
        image = PawnsImageSource.Drawable(R.drawable.il_authentication),
        title = stringResource(R.string.two_factor_modal_two_factor_auth),
        message = stringResource(
            R.string.two_factor_modal_verification_code_from_google,
        )
    )
}

/**
 * orEmpty puts an empty string in the message when the email is null.
 */
@Composable
fun showOtpDialog(
    state: AuthDialogState,
    onVerify: (String) -> Unit,
    onDismiss: () -> Unit,
    onResend: () -> Unit,
) {
    val verificationCode = remember { mutableStateOf("") }

    PawnsDialog(
        onDismiss = onDismiss,
        showCloseButton = true,
        content = {
            VerificationCode(verificationCode, onVerify, onDismiss)
            ResendCodeButton(state, onResend)
        },
        secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
        image = PawnsImageSource.Drawable(R.drawable.il_authentication),
        title = stringResource(R.string.two_factor_modal_one_time_password),
        message = stringResource(
            R.string.two_factor_modal_verification_code_from_email,
            state.email.orEmpty(),
        )
    )
}

/**
 * The code field; typing writes into [verificationCode], and Done (or the last digit) hands a
 * six-digit code to [onVerify], then closes the dialog, as AuthCodeSubmitAction does.
 */
@Composable
fun VerificationCode(verificationCode: MutableState<String>, onVerify: (String) -> Unit, onDismiss: () -> Unit) {
    CodeInput(
        modifier = Modifier.fillMaxWidth(),
        value = verificationCode.value,
        onType = StateTextSetter(verificationCode),
        onDoneClick = { if (verificationCode.value.length == 6) { onVerify(verificationCode.value); onDismiss() } },
    )
}

/**
 * While a resend countdown runs its remaining time shows; otherwise a Resend button asks for a
 * new code.
 */
@Composable
fun ResendCodeButton(state: AuthDialogState, onResend: () -> Unit) {
    // A null countdown counts as 0. For example, 30 shows the countdown text, while 0 or null
    // shows the Resend button instead.
    val waiting = (state.resendAvailableIn ?: 0) > 0
    // AnimatedVisibility supplies the scope that ResendAvailableInText needs, and the text
    // animates out when the countdown reaches zero.
    AnimatedVisibility(visible = waiting) {
        ResendAvailableInText(state)
    }
    if (!waiting) {
        PawnsButtonText(text = stringResource(R.string.common_resend), onClick = onResend)
    }
}
