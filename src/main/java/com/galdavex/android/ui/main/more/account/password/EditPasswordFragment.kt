/*
 * Hosts the password-editing Compose screen, passing it the view model's state and turning text
 * edits into state updates. Each edit trims the typed text and stores it as the first element of
 * its pair, keeps the existing second element, and then runs validate. Pressing submit first shows
 * the auth code dialog. The code that dialog returns goes to onSavePasswordClick, which does the
 * save.
 */
package com.galdavex.android.ui.main.more.account.password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.dialog.authcode.AuthCodeDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import screen.EditPasswordScreen

@AndroidEntryPoint
class EditPasswordFragment : ComposeFragment() {
    override val titleResId: Int = 2132017775

    private val passwordViewModel: EditPasswordViewModel by viewModels()
    private val authCodeViewModel: AuthCodeDialog by viewModels()

    @Composable
    override fun GetContent() {
        // Collecting on the immediate main dispatcher lets state changes reach the composition
        // without an extra dispatch when already on the main thread.
        val state by passwordViewModel.stateFlow.collectAsState(Dispatchers.Main.immediate)

        EditPasswordScreen(
            state = state,
            back = { navigator.back() },
            onPasswordChange = {
                passwordViewModel.setState(
                    state = passwordViewModel.stateFlow.value.copy(
                        password = it.trim() to passwordViewModel.stateFlow.value.password.second
                    )
                )
                passwordViewModel.validate()
            },
            onRepeatPasswordChange = {
                passwordViewModel.setState(
                    state = passwordViewModel.stateFlow.value.copy(
                        passwordRepeat = it.trim() to passwordViewModel.stateFlow.value.passwordRepeat.second
                    )
                )
                passwordViewModel.validate()
            },
            onSubmitClick = ::handleSubmitClick,
        )
    }

    private fun handleSubmitClick() {
        // The save starts from the dialog's callback with whatever code it supplies, and
        // onSavePasswordClick also accepts a null code.
        authCodeViewModel.show(parentFragmentManager, lifecycle, dialogManager) { verificationCode ->
            passwordViewModel.onSavePasswordClick(verificationCode = verificationCode)
        }
    }
}
