/*
 * Compose UI for SMS verification, with separate steps for entering the phone number and for
 * entering the code. VerifySmsScreen is the entry point: it merges three loading flags into one,
 * blocks back navigation while loading, and reruns verifySmsScreenEffect whenever the code
 * changes. It delegates the back button, the bottom bar and the body to other content builders,
 * passing the state and callbacks down. Each step composable only reads its parameters and reports
 * input through callbacks, and disables its input while isLoading. Failure and verified messages
 * appear as animated blocks above the input fields.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.CodeInput
import com.galdavex.android.widget.IconButton
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsLoader
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsTextFieldWithValue
import com.galdavex.android.widget.StyledText

/**
 * The code step: the code texted to [phoneNumber] is typed; Done (or the screen's effect at six
 * digits) submits it.
 */
@Composable
fun EnterVerificationScreen(
    status: SmsVerifyStatus,
    isLoading: Boolean,
    phoneNumber: String,
    code: String,
    onCodeChange: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PawnsImage(
            source = PawnsImageSource.Drawable(R.drawable.il_sms_verify_code),
        )

        StyledText(
            text = stringResource(R.string.verify_sms_code_title),
            modifier = Modifier.padding(top = PawnsTheme.dimens.spacingLarge),
            textAlign = TextAlign.Center,
            style = PawnsTheme.typography.title,
        )

        StyledText(
            text = stringResource(R.string.verify_sms_code_message, phoneNumber),
            modifier = Modifier.padding(top = PawnsTheme.dimens.spacingMedium),
            textAlign = TextAlign.Center,
            style = PawnsTheme.typography.body,
        )

        // The loader animates in and out with isLoading rather than appearing abruptly.
        AnimatedVisibility(visible = isLoading) {
            PawnsLoader()
        }

        AnimatedVisibility(visible = status is CodeFailure) {
            // VerifySmsMessageContent returns content that is invoked right away with the
            // AnimatedVisibility scope as receiver. This step passes 0, and the number step passes
            // 1.
            VerifySmsMessageContent(status, 0)(this)
        }

        // The screen's effect submits a complete code, so typing alone does not submit.
        CodeInput(
            modifier = Modifier
                .padding(top = PawnsTheme.dimens.spacingExtraLarge)
                .testTag("VerifySms:Code"),
            value = code,
            enabled = !isLoading,
            autoSubmit = false,
            onType = onCodeChange,
            onDoneClick = { if (code.isNotBlank()) onSubmit() },
        )
    }
}

/**
 * The number step: the phone number is typed (with its country code); Done sends the code when
 * [isValid].
 */
@Composable
fun PhoneVerificationScreen(
    status: SmsVerifyStatus,
    isLoading: Boolean,
    phoneNumber: String,
    isValid: Boolean,
    onPhoneNumberChange: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    // The controller may be null, which is why hiding the keyboard below uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PawnsImage(
            source = PawnsImageSource.Drawable(R.drawable.il_sms_verify_number),
        )

        StyledText(
            text = stringResource(R.string.verify_sms_number_title),
            modifier = Modifier.padding(top = PawnsTheme.dimens.spacingLarge),
            textAlign = TextAlign.Center,
            style = PawnsTheme.typography.title,
        )

        StyledText(
            text = stringResource(R.string.verify_sms_number_message),
            modifier = Modifier.padding(top = PawnsTheme.dimens.spacingMedium),
            textAlign = TextAlign.Center,
            style = PawnsTheme.typography.body,
        )

        // The number-failure message is visible only while the status is a NumberFailure, so a
        // CodeFailure on this step shows nothing here.
        AnimatedVisibility(visible = status is NumberFailure) {
            VerifySmsMessageContent(status, 1)(this)
        }

        // A verified number shows the verified message below the number.
        AnimatedVisibility(visible = status is VerifyStateVerified) {
            VerifySmsOverlayContent(1)(this)
        }

        PawnsTextFieldWithValue(
            value = phoneNumber,
            onValueChange = onPhoneNumberChange,
            modifier = Modifier.padding(top = PawnsTheme.dimens.spacingExtraLarge),
            textModifier = Modifier.testTag("VerifySms:Phone"),
            label = stringResource(R.string.verify_sms_number_input_label),
            placeholder = stringResource(R.string.verify_sms_number_input_place_holder),
            enabled = !isLoading,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (isValid) {
                        // When isValid is false, Done does nothing and the keyboard stays open.
                        // Otherwise the keyboard is hidden first, then the send is requested.
                        keyboardController?.hide()
                        onSubmit()
                    }
                },
            ),
        )

        // A secondary-coloured caption with input guidance, shown below the field regardless of
        // status.
        StyledText(
            text = stringResource(R.string.verify_sms_number_input_info_message),
            modifier = Modifier.padding(top = PawnsTheme.dimens.spacingSmall),
            color = PawnsTheme.colors.textSecondary,
            style = PawnsTheme.typography.caption,
        )
    }
}

/**
 * Entry composable for SMS verification: it wires the state and the click and typing callbacks
 * into the back button, the bottom bar and the body, and runs the auto-verify effect.
 */
@Composable
fun VerifySmsScreen(
    state: VerifySmsState,
    onBackClick: () -> Unit,
    setToastInvisible: () -> Unit,
    onPhoneNumberType: (String) -> Unit,
    onCodeType: (String) -> Unit,
    onSendSmsClick: () -> Unit,
    onVerifyCodeClick: () -> Unit,
) {
    // Any one of the resend, logout or verify requests in flight counts as loading. For example, a
    // pending resend alone disables the back button and input.
    val isLoading = state.isLoadingResend || state.isLoadingLogout || state.isLoadingVerifying
    // The system back press is always intercepted. While loading it is consumed and ignored, not
    // passed on to the default back behaviour.
    BackHandler {
        if (!isLoading) onBackClick()
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // Sending is allowed once the countdown is zero or below: a value of 30 disables it, while 0
    // or -1 enables it.
    val isSendCodeEnabled = state.sendCodeAvailableIn <= 0

    // Keyed on the code, so verification fires each time the code changes to a 6-character value.
    LaunchedEffect(state.code) {
        // A new code cancels the previous run before starting another. The effect also runs once
        // on first composition with the initial code.
        verifySmsScreenEffect(state, keyboardController, onVerifyCodeClick)
    }

    // The back icon turns into a close icon once screenState isFinished. Both icons call
    // onBackClick and are disabled while loading.
    PawnsScreen(
        testTag = "VerifySms",
        horizontalAlignment = Alignment.CenterHorizontally,
        startContent = {
            IconButton(
                drawableRes = if (state.screenState.isFinished()) R.drawable.ic_close else R.drawable.ic_chevron_left,
                enabled = !isLoading,
                onClick = onBackClick,
            )
        },
        bottomBar = {
            VerifySmsScaffoldContent(state = state, setToastInvisible = setToastInvisible)()
        },
    ) {
        // VerifySmsPawnsContent builds the body content, which is invoked immediately with ().
        // Send is enabled by the countdown check above, not by loading.
        VerifySmsPawnsContent(
            state = state,
            sendEnabled = isSendCodeEnabled,
            onPhoneNumberChange = onPhoneNumberType,
            onSendCodeClick = onSendSmsClick,
            onCodeChange = onCodeType,
            onVerifyClick = onVerifyCodeClick,
        )()
    }
}
