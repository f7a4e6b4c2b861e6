package com.galdavex.android.ui.authentication.createpassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.galdavex.android.R
import com.galdavex.android.dto.Validation
import com.galdavex.android.dto.getErrorMessage
import com.galdavex.android.dto.isInvalid
import com.galdavex.android.ui.authentication.PasswordPopupLayout
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsPasswordTextField
import com.galdavex.android.widget.PawnsTextAuto
import theme.PawnsTheme

internal class CreatePasswordScreenContent(
    private val state: CreatePasswordViewModel.State,
    private val onPasswordRepeatTyped: (String) -> Unit,
    private val `$dirty`: Int,
    private val onResetPasswordClick: () -> Unit,
    private val scrollState: ScrollState,
    private val onPasswordTyped: (String) -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        pawnsScreen: ColumnScope,
        composer: Composer,
        `$changed`: Int
    ) {
        // The plain Modifier is shared as a base for every header and field; each use appends its
        // own padding, so the base is never mutated.
        val headerModifier = Modifier
        Image(
            painter = painterResource(id = R.drawable.ic_logo_small),
            contentDescription = null,
            modifier = with(pawnsScreen) {
                // align needs the ColumnScope receiver, which is why the logo modifier is built
                // inside with(pawnsScreen).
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
            composer = composer,
            `$changed` = 0,
            `$changed1` = 0
        )
        PawnsTextAuto(
            text = stringResource(id = R.string.create_password_subheading),
            modifier = headerModifier
                .padding(top = PawnsTheme.dimens.headerTopPadding),
            style = PawnsTheme.typography.subheading,
            composer = composer,
            `$changed` = 0,
            `$changed1` = 0
        )
        val formModifier = Modifier
        Column(
            modifier = formModifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both flags are remembered inside this Column, so they reset to false if the Column
            // leaves the composition.
            val isPopupVisible = remember { mutableStateOf(false) }
            val isPasswordFocused = remember { mutableStateOf(false) }
            // Keyed on the two state holders, so the listener is rebuilt only if those holders are
            // replaced, not on every recomposition.
            val focusListener = remember(
                isPopupVisible,
                isPasswordFocused,
                object : Function0<PasswordFocusListener> {
                    override fun invoke(): PasswordFocusListener =
                        PasswordFocusListener(isPopupVisible, isPasswordFocused)
                }
            )
            // The focus listener is attached only to the first password field; the repeat field
            // has no popup behaviour.
            val passwordFieldModifier = headerModifier
                .padding(top = PawnsTheme.dimens.fieldTopPadding)
                .onFocusChanged(focusListener)
            // The popup receives isPopupVisible, not isPasswordFocused, so typing can reopen it
            // independently of the focus flag.
            PasswordPopupLayout(
                isPasswordFocused = isPopupVisible,
                scrollState = scrollState,
                password = state.password.first,
                composer = composer,
                `$changed` = 6
            )
            PawnsPasswordTextField(
                value = state.password.first,
                onValueChange = remember(
                    onPasswordTyped,
                    isPopupVisible,
                    object : Function0<PasswordTypedListener> {
                        override fun invoke(): PasswordTypedListener =
                            PasswordTypedListener(isPopupVisible, onPasswordTyped)
                    }
                ),
                modifier = passwordFieldModifier,
                placeholder = stringResource(id = R.string.login_password_input_label),
                errorText = state.password.second.getErrorMessage(composer, Validation.`$stable`),
                isError = !isPasswordFocused.value && state.password.second.isInvalid(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                composer = composer,
                `$changed` = 0,
                `$changed1` = 6
            )
        }
        val passwordRepeatModifier = headerModifier
            .padding(top = PawnsTheme.dimens.fieldTopPadding)
        // The repeat field shows its error immediately, without the focus suppression applied to
        // the first field.
        PawnsPasswordTextField(
            value = state.passwordRepeat.first,
            onValueChange = onPasswordRepeatTyped,
            modifier = passwordRepeatModifier,
            placeholder = stringResource(id = R.string.login_confirm_password_input_label),
            errorText = state.passwordRepeat.second.getErrorMessage(composer, Validation.`$stable`),
            isError = state.passwordRepeat.second.isInvalid(),
            composer = composer,
            `$changed` = `$dirty` shr 9 and 112,
            `$changed1` = 0
        )
        PawnsButtonPrimary(
            text = stringResource(id = R.string.create_password_positive_button),
            onClick = onResetPasswordClick,
            modifier = headerModifier
                .padding(top = PawnsTheme.dimens.buttonTopPadding),
            enabled = state.isButtonEnabled,
            isLoading = state.isLoading,
            composer = composer,
            `$changed` = `$dirty` shr 3 and 112,
            `$changed1` = 0
        )
    }
}
