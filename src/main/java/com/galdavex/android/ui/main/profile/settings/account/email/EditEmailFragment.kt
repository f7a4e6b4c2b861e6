/*
 * Shows the edit-email screen in Compose by collecting the email view model's state and passing
 * it, with back, typing and submit callbacks, to EditEmailContent, while reporting its analytics
 * screen key.
 */
package com.galdavex.android.ui.main.profile.settings.account.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import kotlinx.coroutines.Dispatchers
import screens.EditEmailContent

class EditEmailFragment : BaseFragment() {

    private val screenKey = ConfluenceScreenKeys.ScreenEditEmail
    private val emailViewModel: EditEmailViewModel by viewModels()
    private val authCodeViewModel: AuthCodeViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Collecting on Dispatchers.Main.immediate applies state updates without an extra dispatch
        // when already on the main thread.
        val state = emailViewModel.state.collectAsState(Dispatchers.Main.immediate)
        // Copied to a local so the remembered back lambda is keyed on this navigator instance.
        val appNavigator = navigator
        EditEmailContent(
            state = state.value,
            onBackAction = remember(appNavigator) { { appNavigator.back() } },
            onEmailTyped = remember(emailViewModel) { emailViewModel::onEmailTyped },
            onSubmit = remember(this) { { EditEmailFragmentContent() } }
        )
    }

    override fun screenKey(): ConfluenceScreenKeys {
        return screenKey
    }
}
