/*
 * Builds the create-password screen body as a lambda with a ColumnScope receiver, so a caller must
 * run it inside a column. The body holds the logo, the headings, a password field with a
 * requirements popup, a repeat field and a submit button. Two remembered flags, written by the
 * focus and typing listeners, decide when the requirements show and when the password error is
 * held back. Each field reads a state pair: the first item is the text and the second is its
 * validation result.
 */
package com.galdavex.android.ui.authentication.createpassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.navigation.InvalidResource
import app.navigation.isError
import com.galdavex.android.R
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PasswordRequirements
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsTextAuto
import com.galdavex.android.widget.PawnsTextFieldSimple

fun CreatePasswordScreenContent(
    state: CreatePasswordState,
    onPasswordTyped: (String) -> Unit,
    onPasswordRepeatTyped: (String) -> Unit,
    onResetPasswordClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val pawnsScreen = this
    val headerModifier = Modifier
    Image(
        painter = painterResource(id = R.drawable.ic_logo_small),
        contentDescription = null,
        modifier = with(pawnsScreen) {
            // pawnsScreen is the lambda's own ColumnScope receiver, so align centres the logo
            // within the caller's column.
            headerModifier
                .padding(top = PawnsTheme.dimens.headerTopPadding)
                .padding(horizontal = PawnsTheme.dimens.horizontalPadding)
                .align(Alignment.CenterHorizontally)
        }
    )
    PawnsTextAuto(
        text = stringResource(id = R.string.create_password_heading),
        modifier = headerModifier
            .padding(top = PawnsTheme.dimens.fieldTopPadding),
        style = PawnsTheme.typography.heading,
    )
    PawnsTextAuto(
        text = stringResource(id = R.string.create_password_subheading),
        modifier = headerModifier
            .padding(top = PawnsTheme.dimens.headerTopPadding),
        style = PawnsTheme.typography.subheading,
    )
    val formModifier = Modifier
    Column(
        modifier = formModifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Set true on focus or on any keystroke, and set false only when focus leaves.
        val isPopupVisible = remember { mutableStateOf(false) }
        // Tracks focus alone. While it is true, the password field's isError is forced to false.
        val isPasswordFocused = remember { mutableStateOf(false) }
        // Keyed on two remembered states that keep their identity, so one listener instance serves
        // every recomposition.
        val focusListener = remember(isPopupVisible, isPasswordFocused) {
            PasswordFocusListener(isPopupVisible, isPasswordFocused)
        }
        // headerModifier is the bare Modifier, so this chain shares no padding with the header
        // texts. Only the password field gets the focus listener.
        val passwordFieldModifier = headerModifier
            .padding(top = PawnsTheme.dimens.fieldTopPadding)
            .onFocusChanged(focusListener)
        // Shown above the field and given the current password text. It stays hidden until focus
        // or typing sets the popup flag, as on first display.
        PasswordRequirements(
            password = state.password.first,
            isHidden = !isPopupVisible.value,
        )
        // errorText is non-null only when the validation result is an InvalidResource, whose id is
        // resolved to a string. isError is true only when the result is an error and the field is
        // unfocused. For example, focused and invalid gives false, while unfocused and invalid
        // gives true.
        PawnsTextFieldSimple(
            value = state.password.first,
            onValueChange = remember(onPasswordTyped, isPopupVisible) {
                // Rebuilt only when the outer callback or the popup state changes. It reports the
                // text upward and keeps the popup shown while the user types.
                PasswordTypedListener(isPopupVisible, onPasswordTyped)
            },
            modifier = passwordFieldModifier,
            textModifier = Modifier.testTag("CreatePassword:Password"),
            label = stringResource(id = R.string.login_password_input_label),
            errorText = (state.password.second as? InvalidResource)?.resource?.let { stringResource(it) },
            isError = !isPasswordFocused.value && state.password.second.isError(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
        )
    }
    val passwordRepeatModifier = headerModifier
        .padding(top = PawnsTheme.dimens.fieldTopPadding)
    PawnsTextFieldSimple(
        value = state.passwordRepeat.first,
        onValueChange = onPasswordRepeatTyped,
        modifier = passwordRepeatModifier,
        textModifier = Modifier.testTag("CreatePassword:PasswordRepeat"),
        label = stringResource(id = R.string.login_confirm_password_input_label),
        errorText = (state.passwordRepeat.second as? InvalidResource)?.resource?.let { stringResource(it) },
        isError = state.passwordRepeat.second.isError(),
    )
    PawnsButtonPrimary(
        text = stringResource(id = R.string.create_password_positive_button),
        onClick = onResetPasswordClick,
        modifier = headerModifier
            .padding(top = PawnsTheme.dimens.buttonTopPadding)
            .testTag("CreatePassword:Continue"),
        enabled = state.isValid,
        isLoading = state.isLoading,
    )
}
