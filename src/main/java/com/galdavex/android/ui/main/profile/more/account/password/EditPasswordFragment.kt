/*
 * Backs the password-change screen: it collects the EditPasswordViewModel state into Compose and
 * renders EditPasswordScreen with it. Each keystroke writes the trimmed text into the state and
 * revalidates it. Save opens a code challenge dialog instead of saving directly.
 */
package com.galdavex.android.ui.main.profile.more.account.password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import kotlinx.coroutines.Dispatchers
import screens.EditPasswordScreen

class EditPasswordFragment : BaseFragment() {

    override val layoutId: Int = 2132017783

    /**
     * Both view models come from viewModels(), so each is scoped to this fragment.
     */
    private val passwordViewModel: EditPasswordViewModel by viewModels()
    private val authCodeViewModel: AuthCodeViewModel by viewModels()


    @Composable
    override fun GetContent() {
        // The flow is collected on Dispatchers.Main.immediate, and each emission recomposes the
        // screen.
        val state by passwordViewModel.state.collectAsState(Dispatchers.Main.immediate)
        // Both typing callbacks replace only the first element of the field's Pair and keep its
        // second as it was. They read state.value at call time, so the copy starts from the view
        // model's latest state rather than the composed snapshot.
        EditPasswordScreen(
            state = state,
            onBackClick = navigator::back,
            onPasswordTyped = { password ->
                val state = passwordViewModel.state.value
                passwordViewModel.updateState(
                    state.copy(
                        password = Pair(password.trim(), state.password.second)
                    )
                )
                passwordViewModel.validate()
            },
            onPasswordRepeatTyped = { passwordRepeat ->
                val state = passwordViewModel.state.value
                passwordViewModel.updateState(
                    state.copy(
                        passwordRepeat = Pair(passwordRepeat.trim(), state.passwordRepeat.second)
                    )
                )
                passwordViewModel.validate()
            },
            onSaveClick = SaveClick(),
        )
    }

    /**
     * Builds the save handler as a lambda. When invoked, it opens the code challenge with true and
     * forwards the confirmed code to authCodeViewModel.onAuthCodeConfirmed.
     */
    private fun SaveClick() = { openCodeChallengeDialog(true) { authCodeViewModel.onAuthCodeConfirmed(it) }
    }
}
