/*
 * Shows the create-password Compose screen, feeding it state from a Hilt-injected view model and
 * routing button taps and text edits back to that view model.
 */
package com.galdavex.android.ui.authentication.createpassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class CreatePasswordFragment : OnboardingProfilingState() {

    private val screenKey = ConfluenceScreenKeys.ScreenCreatePassword

    override fun getScreenKey(): ConfluenceScreenKeys = screenKey

    private val viewModel: CreatePasswordViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Collects on Dispatchers.Main.immediate so each new state reaches the screen without an
        // extra dispatch.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        val navigator = navigator()
        with(viewModel) {
            CreatePasswordScreen(
                state = state,
                onBackClick = {
                    navigator.back()
                },
                onPrimaryActionClick = viewModel::onResetPasswordClick,
                onPasswordChange = viewModel::onPasswordTyped,
                onConfirmPasswordChange = viewModel::onPasswordRepeatTyped,
            )
        }
    }
}
