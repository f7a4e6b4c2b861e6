/*
 * Hosts the email editing screen in a Compose fragment. It feeds the screen the state of a
 * fragment-scoped view model and passes that model's typing handler and the navigator's back
 * action as callbacks.
 */
package com.galdavex.android.ui.main.profile.more.account.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import kotlinx.coroutines.Dispatchers
import screen.EditEmailScreen

class EditEmailFragment : BaseComposeFragment() {
    override val layoutResId = 2132017782

    private val emailViewModel by viewModels<EditEmailViewModel>()
    private val authCodeViewModel by viewModels<AuthCodeViewModel>()

    @Composable
    override fun GetContent() {
        // Each new state emission recomposes the screen; Main.immediate skips redispatch when
        // collection already runs on the main thread.
        val emailState by emailViewModel.state.collectAsState(Dispatchers.Main.immediate)

        EditEmailScreen(
            emailState = emailState,
            navigateBack = navigator::back,
            updateEmail = emailViewModel::onEmailTyped,
            onContinue = {}
        )
    }
}
