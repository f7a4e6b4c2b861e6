/*
 * Hosts a Compose two-factor settings screen whose state comes from TwoFactorAuthViewModel and
 * whose events are forwarded back to it. Disabling and resending go through AuthCodeViewModel's
 * code dialog, which passes the entered code on to disable2FA.
 */
package com.galdavex.android.ui.main.profile.more.account.twofactor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import kotlinx.coroutines.Dispatchers

class TwoFactorAuthFragment : TwoFactorAuthBaseFragment() {

    override val layoutId: Int = 2132017808
    private val authViewModel: TwoFactorAuthViewModel by viewModels()
    /**
     * Both view models are scoped to this fragment, so the dialog and the screen share one
     * instance each for the fragment's lifetime.
     */
    private val authCodeViewModel: AuthCodeViewModel by viewModels()


    @Composable
    override fun GetContent() {
        // Collecting on Dispatchers.Main.immediate recomposes ProfileScreen each time uiState
        // emits.
        val uiState = authViewModel.uiState.collectAsState(Dispatchers.Main.immediate)

        ProfileScreen(uiState = uiState.value, onBack = {
            navigator.back()
        }, onAuthCodeType = {
            authViewModel.onAuthCodeType(it)
        }, onEnable2FA = {
            authViewModel.onEnable2FAClick()
        }, onDisable2FA = ::onDisable2FAClick, onReadMore2FA = {
            authViewModel.onReadMore2FAClick()
        }, onResend = ::onResendClick, onCheck = {
            authViewModel.check2FASettingsUpdate()
        })
    }

    // Asks for an auth code before disabling 2FA.
    private fun onDisable2FAClick() {
        authCodeViewModel.showAuthCodeDialog(onCodeResult = { code -> authViewModel.disable2FA(code) })
    }

    // Reopens the auth code dialog and sends a new code right away.
    private fun onResendClick() {
        // As with disabling, the code entered here is passed to disable2FA.
        authCodeViewModel.showAuthCodeDialog(sendCodeOnResult = true, onCodeResult = { code -> authViewModel.disable2FA(code) })
    }

    // Re-checks the 2FA settings whenever the screen comes back to the foreground.
    override fun onResume() {
        super.onResume()
        authViewModel.check2FASettingsUpdate()
    }

}
