/*
 * Shows the email-editing Compose screen with state collected from EditEmailViewModel, sending
 * back actions to the navigator, typed email to the view model, and auth-code requests to the
 * dialog.
 */
package com.galdavex.android.ui.main.more.account.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.dialog.authcode.AuthCodeDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import screens.EditEmailScreen

@AndroidEntryPoint
class EditEmailFragment : ComposeBaseFragment() {
    override val layoutId: Int = 2132017774
    private val emailViewModel by viewModels<EditEmailViewModel>()
    private val authCodeViewModel by viewModels<AuthCodeDialog>()

    @Composable
    override fun GetContent() {
        // Collection runs on Dispatchers.Main.immediate, so emissions already on the main thread
        // reach the screen without a re-dispatch.
        val state = emailViewModel.state.collectAsState(Dispatchers.Main.immediate)
        EditEmailScreen(
            state = state.value,
            onBack = navigator::back,
            onEmailTyped = emailViewModel::onEmailTyped,
            requestAuthCode = { authCodeViewModel.show(this, emailViewModel) },
        )
    }
}
