/*
 * Shows the two-factor authentication screen. It collects the view model's uiState and passes it
 * to TwoFactorAuthScreen with click handlers, most of which go straight to the view model. Disable
 * and resend first call authCodeViewModel.requestCode, and each confirmed code calls
 * check2FASettingsUpdate, as do resume and continue.
 */
package com.galdavex.android.ui.main.more.account.twofactor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.dialog.authcode.AuthCodeDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class TwoFactorAuthFragment : ComposeFragment() {

    val viewModel: TwoFactorAuthViewModel by viewModels()

    private val authCodeViewModel: AuthCodeDialog by viewModels(
        ownerProducer = { this } // this won't be a shared ViewModel
    )

    override val titleResId = R.string.screen_title_two_factor_authentication

    @Composable
    override fun GetContent() {
        // Collecting on Dispatchers.Main.immediate applies state changes without an extra dispatch
        // when the code already runs on the main thread.
        val state by viewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        val navigator = appNavigator()

        // Each handler is wrapped in remember, keyed on its receiver, so recompositions keep
        // passing the same lambda instances.
        TwoFactorAuthScreen(
            state = state,
            onBackClick = remember(navigator) { { navigator.back() } },
            onAuthCodeTypeClick = remember(viewModel) { viewModel::onAuthCodeType },
            onEnable2FAClick = remember(viewModel) { viewModel::onEnable2FAClick },
            onDisable2FAClick = remember(this) { this::onDisable2FAClick },
            onReadMoreClick = remember(viewModel) { viewModel::onReadMore2FAClick },
            onResendClick = remember(this) { this::onResendClick },
            onContinuePressed = remember(viewModel) { viewModel::check2FASettingsUpdate },
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs the check every time the fragment resumes, not only when it is first shown.
        viewModel.check2FASettingsUpdate()
    }

    // Asks for an auth code before disabling 2FA
    private fun onDisable2FAClick() {
        authCodeViewModel.requestCode(onCodeConfirmed = { viewModel.check2FASettingsUpdate() })
    }

    // Asks for an auth code again, as a resend
    private fun onResendClick() {
        authCodeViewModel.requestCode(resend = true, onCodeConfirmed = { viewModel.check2FASettingsUpdate() })
    }
}
