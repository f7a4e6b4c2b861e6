/*
 * Hosts the two-factor settings screen in Compose. It collects the state of TwoFactorAuthViewModel
 * and sends the screen's events to that view model. Disabling 2FA first asks AuthCodeViewModel for
 * a code and only then calls the view model.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.base.BaseComposeFragment
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class TwoFactorAuthFragment : BaseComposeFragment() {
    override val titleRes = R.string.firebase_two_factor

    private val viewModel by viewModels<TwoFactorAuthViewModel>()
    /**
     * Scoped to this fragment through viewModels, like viewModel, so the code prompt keeps its
     * state as long as the fragment does.
     */
    private val authCodeViewModel by viewModels<AuthCodeViewModel>()

    override fun onResume() {
        super.onResume()

        // The same refresh also runs from onShowDownloadClick, so it runs on every resume and on
        // demand.
        getTwoFactorViewModel().check2FASettingsUpdate()
    }

    @Composable
    override fun GetContent() {
        val twoFactorViewModel = getTwoFactorViewModel()
        // With the immediate main dispatcher, emissions already on the main thread are applied
        // without being posted again.
        val state = twoFactorViewModel.state.collectAsState(Dispatchers.Main.immediate).value
        val navigator = this.navigator
        TwoFactorAuthScreen(
            state = state,
            onBackClick = remember(navigator) {
                {
                    navigator.back()
                }
            },
            onCodeInput = twoFactorViewModel::onAuthCodeType,
            onEnable2FAClick = {
                twoFactorViewModel.onEnable2FAClick()
            },
            onDisable2FAClick = { onDisable2FAClick() },
            onInfoClick = twoFactorViewModel::onReadMore2FAClick,
            onNewQRCodeClick = { twoFactorViewModel.generateSecret() },
            onShowDownloadClick = twoFactorViewModel::check2FASettingsUpdate
        )
    }

    fun getTwoFactorViewModel(): TwoFactorAuthViewModel = viewModel

    // Asks for a verification code; on submit disables 2FA, retrying this flow if needed.
    private fun onDisable2FAClick() {
        authCodeViewModel.requestAuthCode(null) { code ->
            getTwoFactorViewModel().onDisable2FAClick(code, ::onDisable2FAClick)
        }
    }
}
