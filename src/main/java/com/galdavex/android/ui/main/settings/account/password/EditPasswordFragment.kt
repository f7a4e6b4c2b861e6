/*
 * Builds the password-editing screen as a fragment whose Compose content reads state from
 * EditPasswordViewModel and sends user input back to it. Each keystroke in either field is trimmed
 * and stored as the first element of a pair, keeping the pair's second element, and then
 * validation reruns. Saving waits for a one-time code from AuthCodeViewModel before the code is
 * passed to onSavePasswordClick.
 */
package com.galdavex.android.ui.main.settings.account.password

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import com.galdavex.android.dto.OneTimePasswordAction
import kotlinx.coroutines.Dispatchers

class EditPasswordFragment : EditPasswordFragmentBase() {

    @StringRes
    override val titleResId: Int = R.string.firebase_edit_password
    private val editPasswordViewModel: EditPasswordViewModel by viewModels()
    private val authCodeViewModel: AuthCodeViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Collected as Compose state, so each new emission recomposes the screen.
        val state = editPasswordViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val navigator = appNavigator
        // Keyed on the navigator, this keeps the same back callback across recompositions until
        // the navigator changes.
        val backCallback: () -> Unit = remember(navigator) { navigator::back }

        // For example, typing "  abc " stores "abc" paired with the previous second value.
        val onPasswordTyped: (String) -> Unit = { typed ->
            editPasswordViewModel.updateState { copy(password = typed.trim() to password.second) }
            editPasswordViewModel.validatePasswords()
        }

        val onPasswordRepeatTyped: (String) -> Unit = { typed ->
            editPasswordViewModel.updateState { copy(passwordRepeat = typed.trim() to passwordRepeat.second) }
            editPasswordViewModel.validatePasswords()
        }

        // The new password is saved only after the one-time code has been entered
        val onContinue: () -> Unit = {
            authCodeViewModel.requestAuthCode(OneTimePasswordAction.UPDATE_PERSONAL_DATA) { code ->
                editPasswordViewModel.onSavePasswordClick(code)
            }
        }

        EditPasswordScreen(
            state = state.value,
            navigateBack = backCallback,
            onPasswordTyped = onPasswordTyped,
            onPasswordRepeatTyped = onPasswordRepeatTyped,
            onContinue = onContinue,
        )
    }
}
