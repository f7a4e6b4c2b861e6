package com.galdavex.android.dialog.authcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.SourceButtonsPanel

@Composable
fun showTwoFactorAuthDialog(
    onVerify: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The typed code survives recomposition and starts empty each time the dialog enters
    // composition.
    val verificationCode = remember { mutableStateOf("") }
    SourceButtonsPanel(
        onDismiss = onDismiss,
        showCloseButton = true,
        content = {
            VerificationCode(verificationCode, onVerify)
        },
        confirmButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
        label = PawnsImageSource.Drawable(R.drawable.il_authentication),
        title = stringResource(R.string.two_factor_modal_two_factor_auth),
        message = stringResource(
            R.string.two_factor_modal_verification_code_from_google,
        )
    )
}

@Composable
fun showOtpDialog(
    state: AuthDialogState,
    onVerify: (String) -> Unit,
    onDismiss: () -> Unit,
    onResend: () -> Unit,
) {
    // Holds this dialog's own typed code, separate from the two-factor dialog.
    val verificationCode = remember { mutableStateOf("") }

    SourceButtonsPanel(
        onDismiss = onDismiss,
        showCloseButton = true,
        content = {
            VerificationCode(verificationCode, onVerify)
            ResendCodeButton(state, onResend)
        },
        confirmButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
        label = PawnsImageSource.Drawable(R.drawable.il_authentication),
        title = stringResource(R.string.two_factor_modal_one_time_password),
        message = stringResource(
            R.string.two_factor_modal_verification_code_from_email,
            state.email.orEmpty(),
        )
    )
}
