/*
 * Renders the edit-password form into the caller's column: an illustration, a heading, the
 * new-password field with its requirements popup, the repeat field and a save button. Field text,
 * validation results and the loading flag all come from the view model's State. Each edit or click
 * goes out through a constructor callback instead of changing state here. Only two values live
 * locally, popup visibility and password focus, and focus events on the password field set both.
 */
package com.galdavex.android.ui.main.settings.account.password

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.dto.getErrorMessage
import com.galdavex.android.dto.isInvalid
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.ui.authentication.AuthenticationFragment
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsOutlinedTextField
import com.galdavex.android.widget.PawnsText

/**
 * Holds one State snapshot and its callbacks. invoke is called inside a column, so the children it
 * emits stack vertically, and scrollState is only forwarded to AuthenticationFragment.
 */
internal class EditPasswordScreenContent(
    private val state: EditPasswordViewModel.State,
    private val onPasswordRepeatTyped: (String) -> Unit,
    private val onSavePasswordClick: () -> Unit,
    private val scrollState: ScrollState,
    private val onPasswordTyped: (String) -> Unit,
) {
    @Composable
    operator fun invoke(it: ColumnScope) {
        Image(
            painter = painterResource(id = R.drawable.il_edit_password),
            contentDescription = null
        )
        PawnsText(
            modifier = Modifier.padding(top = PawnsTheme.spaces.large),
            text = stringResource(id = R.string.account_settings_new_password),
            textAlign = TextAlign.Center,
            style = PawnsTheme.typography.labelLarge
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The popup state itself is handed over so the requirements popup can read it
            val isPopupVisible = remember { mutableStateOf(false) }
            // Focus is tracked apart from popup visibility because typing can reopen the popup,
            // while focus alone decides whether errors are shown.
            var isPasswordFocused by remember { mutableStateOf(false) }
            AuthenticationFragment(
                isVisible = isPopupVisible,
                scrollState = scrollState,
                password = state.password.first
            )
            // Each keystroke goes to onPasswordTyped and forces the popup visible again. isError
            // stays false while the field is focused, so an invalid result is only flagged once
            // the user leaves the field, but the validation message is passed either way.
            PawnsOutlinedTextField(
                modifier = Modifier
                    .padding(top = PawnsTheme.spaces.extraLarge)
                    .onFocusChanged {
                        // Gaining focus shows the popup and marks the field focused, and losing it
                        // clears both. Example: tapping into the field and then into the repeat
                        // field hides the popup and lets a stored invalid result set isError.
                        if (it.hasFocus) {
                            isPopupVisible.value = true
                            isPasswordFocused = true
                        } else {
                            isPopupVisible.value = false
                            isPasswordFocused = false
                        }
                    },
                value = state.password.first,
                onValueChange = {
                    onPasswordTyped(it)
                    isPopupVisible.value = true
                },
                isError = !isPasswordFocused && state.password.second.isInvalid(),
                validation = state.password.second.getErrorMessage(),
                label = stringResource(id = R.string.create_password_heading),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
            )
        }
        // Unlike the first field, this one flags an invalid result immediately, focused or not,
        // and uses the default keyboard options.
        PawnsOutlinedTextField(
            modifier = Modifier.padding(top = PawnsTheme.spaces.mediumLarge),
            value = state.passwordRepeat.first,
            isError = state.passwordRepeat.second.isInvalid(),
            onValueChange = onPasswordRepeatTyped,
            validation = state.passwordRepeat.second.getErrorMessage(),
            label = stringResource(id = R.string.login_confirm_password_input_label),
        )
        // Enabled only when both stored validations pass, and shows loading while a save request
        // runs.
        PawnsButton(
            modifier = Modifier.padding(top = PawnsTheme.spaces.extraLarge),
            enabled = state.isValid,
            loading = state.isLoading,
            text = stringResource(id = R.string.common_save),
            onClick = onSavePasswordClick
        )
    }
}
