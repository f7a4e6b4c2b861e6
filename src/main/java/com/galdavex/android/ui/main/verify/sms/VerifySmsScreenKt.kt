package com.galdavex.android.ui.main.verify.sms

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.applyLocalInsets
import com.galdavex.android.extensions.observeLayout
import com.galdavex.android.widget.AnimatedToolbar
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.CodeInput
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsTextField
import com.galdavex.android.widget.StyledText
import designsystem.AppTheme
import theme.LocalAppColors
import theme.LocalDimens
import theme.LocalStatusColors
import theme.LocalTypography

@Composable
fun EnterVerificationScreen(
    status: VerifyState,
    isDisabled: Boolean,
    sentTo: String,
    code: String,
    onCodeChanged: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val windowSize = rememberWindowSize()

    // This runs again on every status change. Once a status other than Loading arrives, focus
    // returns to the code input and the keyboard reopens. The effect runs after composition, so
    // focusRequester is already attached.
    LaunchedEffect(status) {
        if (status !is VerifyState.Loading) {
            windowSize.runWithHostAccessibilityEnabled {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PawnsImage(
            source = PawnsImageSource.Drawable(
                drawableId = R.drawable.il_sms_verify_code,
            ),
        )

        StyledText(
            text = stringResource(
                id = R.string.verify_sms_code_title,
            ),
            modifier = Modifier
                .padding(top = LocalDimens.current.spacingLarge),
            textAlign = TextAlign.Center,
            theme = LocalTypography.current.title,
        )

        StyledText(
            text = stringResource(
                id = R.string.verify_sms_code_message,
                sentTo,
            ),
            modifier = Modifier
                .padding(top = LocalDimens.current.spacingMedium),
            textAlign = TextAlign.Center,
            theme = LocalTypography.current.body,
        )

        AnimatedVisibility(
            visible = status is VerifyState.Loading,
        ) {
            CircularProgressIndicator()
        }

        // The message is read again inside the block. Once status leaves CodeFailure, the exit
        // animation plays with no text.
        AnimatedVisibility(
            visible = (status as? VerifyState.CodeFailure)?.error != null,
        ) {
            (status as? VerifyState.CodeFailure)?.error?.let {
                AppText(
                    dialogText = it,
                )
            }
        }

        CodeInput(
            modifier = Modifier
                .applyLocalInsets()
                .padding(
                    top = LocalDimens.current.spacingExtraLarge,
                )
                .observeLayout("SMS OTP")
                .focusRequester(focusRequester),
            code = code,
            isError = true,
            isEnabled = !isDisabled,
            onCodeChanged = onCodeChanged,
            onSubmit = { if (code.isNotBlank()) onSubmit() },
        )
    }
}

@Composable
fun PhoneVerificationScreen(
    status: VerifyState,
    isDisabled: Boolean,
    phone: String,
    isError: Boolean,
    onPhoneChanged: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keeps the TextFieldValue so cursor and selection survive recomposition. The effect below
    // copies only the text from phone, leaving the selection as it is.
    val phoneNumber = remember { mutableStateOf(TextFieldValue(phone)) }

    LaunchedEffect(phone) {
        phoneNumber.value = phoneNumber.value.copy(
            text = phone,
        )
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PawnsImage(
            source = PawnsImageSource.Drawable(
                drawableId = R.drawable.il_sms_verify_number,
            ),
        )

        StyledText(
            text = stringResource(
                id = R.string.verify_sms_number_title,
            ),
            modifier = Modifier
                .padding(top = AppTheme.dimens.spacingLarge),
            textAlign = TextAlign.Center,
            theme = AppTheme.typography.title,
        )

        StyledText(
            text = stringResource(
                id = R.string.verify_sms_number_message,
            ),
            modifier = Modifier
                .padding(top = AppTheme.dimens.spacingMedium),
            textAlign = TextAlign.Center,
            theme = AppTheme.typography.body,
        )

        AnimatedVisibility(
            visible = (status as? VerifyState.NumberFailure)?.error != null,
        ) {
            (status as? VerifyState.NumberFailure)?.error?.let {
                AppText(
                    dialogText = it,
                )
            }
        }

        // Keyed on onPhoneChanged so a new callback gets a new filter. phoneNumber is remembered,
        // so it stays the same object.
        val onValueChange = remember(onPhoneChanged) {
            VerifySmsLambda(0, onPhoneChanged, phoneNumber)
        }

        PawnsTextField(
            value = phoneNumber.value,
            onValueChange = { onValueChange(it) },
            modifier = Modifier
                .padding(top = AppTheme.dimens.spacingExtraLarge)
                .observeLayout("Phone number"),
            textFieldModifier = Modifier.semantics {
                contentType = ContentType.PhoneNumber
            },
            label = stringResource(
                id = R.string.verify_sms_number_input_label,
            ),
            placeholder = stringResource(
                id = R.string.verify_sms_number_input_place_holder,
            ),
            isActive = !isDisabled,
            visualTransformation = VisualTransformation { text ->
                TransformedText(text, OffsetMapping.Identity)
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (!isError) {
                        keyboardController?.hide()
                        onSubmit()
                    }
                },
            ),
        )

        StyledText(
            text = stringResource(
                id = R.string.verify_sms_number_input_info_message,
            ),
            modifier = Modifier
                .padding(top = AppTheme.dimens.spacingSmall),
            color = AppTheme.colors.text.secondary,
            theme = AppTheme.typography.caption,
        )
    }
}

@Composable
fun VerifySmsScreen(
    state: VerifySmsState,
    onBackClick: () -> Unit,
    setToastInvisible: () -> Unit,
    onPhoneNumberType: (String) -> Unit,
    onCodeType: (String) -> Unit,
    onSendCode: () -> Unit,
    onVerifyCode: () -> Unit,
) {
    // Back presses are swallowed while a request is loading.
    BackHandler {
        if (!state.isLoading) onBackClick()
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // Resending is allowed once the countdown reaches zero or goes below it.
    val isSendCodeEnabled = state.sendCodeAvailableIn <= 0

    // Keyed on the code, so verification fires each time the code changes to a 6-character value.
    // For example, typing the sixth digit submits, and deleting then retyping a digit submits
    // again.
    LaunchedEffect(state.code) {
        if (state.code.length == 6) {
            keyboardController?.hide()
            onVerifyCode()
        }
    }

    // Used as an expression, this when must cover every VerifyState, so a new state needs a branch
    // here.
    val statusColor = when (state.screenState) {
        VerifyState.None, VerifyState.Success -> LocalStatusColors.current.neutral
        is VerifyState.NumberFailure, is VerifyState.CodeFailure -> LocalStatusColors.current.error
        VerifyState.Loading -> LocalStatusColors.current.progress
    }

    // Status changes fade between colors instead of switching at once.
    val animatedStatusColor by animateColorAsState(
        targetValue = statusColor,
        animationSpec = tween(),
    )

    // Background gradient: status color at the top fading into the regular background
    AnimatedToolbar(
        listOf(
            0f to animatedStatusColor,
            0.33f to LocalAppColors.current.backgrounds.gradient,
        ),
        {
            VerifySmsScaffoldContent(
                state = state,
                setToastInvisible = setToastInvisible,
            )
        },
    ) {
        VerifySmsContent(
            state = state,
            onBackClick = onBackClick,
            onSendCode = onSendCode,
            isSendCodeEnabled = isSendCodeEnabled,
            onPhoneNumberType = onPhoneNumberType,
            onCodeType = onCodeType,
            onVerifyCode = onVerifyCode,
        )
    }
}
