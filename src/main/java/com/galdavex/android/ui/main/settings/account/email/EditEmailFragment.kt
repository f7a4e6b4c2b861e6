/*
 * Hosts the e-mail editing screen, feeding it the state of EditEmailViewModel and passing typing
 * and back events onward. Saving first asks AuthCodeViewModel for a one-time code for updating
 * personal data, and the view model's save runs only inside the token callback.
 */
package com.galdavex.android.ui.main.settings.account.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.ui.main.settings.account.email.BaseComposeFragment2
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import com.galdavex.android.dto.OneTimePasswordAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class EditEmailFragment : BaseComposeFragment2() {

    private val viewModel by viewModels<EditEmailViewModel>()
    private val authCodeViewModel by viewModels<AuthCodeViewModel>()

    override val titleRes: Int
        get() = R.string.firebase_edit_email

    @Composable
    override fun GetContent() {
        // Collection runs on Dispatchers.Main.immediate, so state emitted on the main thread is
        // applied without a re-dispatch.
        val state = viewModel.state.collectAsState(Dispatchers.Main.immediate).value
        EditEmailScreen(
            state = state,
            onBackClick = remember(appNavigator) {
                // Remembered per navigator so the back handler keeps one reference across
                // recompositions.
                appNavigator::back
            },
            onEmailTyped = viewModel::onEmailTyped,
            onSaveClick = {
                authCodeViewModel.requestCode(OneTimePasswordAction.UPDATE_PERSONAL_DATA) { token ->
                    viewModel.onSaveClick(token)
                }
            },
        )
    }
}
