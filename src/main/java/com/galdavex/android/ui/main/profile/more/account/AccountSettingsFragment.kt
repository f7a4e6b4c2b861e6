/*
 * Hosts the account settings screen, a Compose body drawn from AccountSettingsViewModel state
 * whose click callbacks mostly go straight to that view model. While the fragment is started, the
 * state's loading flag drives the host activity's loading dialog, and each resume reloads the
 * user. The bitcoin payout update and account deletion pass through the fragment first: the update
 * needs a verified email and a one-time code, and deletion needs a dialog confirmation.
 */
package com.galdavex.android.ui.main.profile.more.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import base.BaseActivity
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import com.galdavex.android.dto.OneTimePasswordAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment() {
    override val titleResId: Int = 2132017671

    private val accountViewModel by viewModels<AccountSettingsViewModel>()
    /**
     * Used only to request the one-time code that must succeed before the payout update is
     * confirmed.
     */
    private val authCodeViewModel by viewModels<AuthCodeViewModel>()

    /**
     * Thanks to distinctUntilChanged the dialog is toggled only when isLoading flips, not on every
     * state emission; a host that is not a BaseActivity gets no dialog.
     */
    override fun onStart() {
        super.onStart()
        // Shows or hides the activity's loading dialog while the state is loading
        accountViewModel.state
            .map { it.isLoading }
            .distinctUntilChanged()
            .onEach { isLoading ->
                if (isLoading) {
                    (activity as? BaseActivity)?.showLoading()
                } else {
                    (activity as? BaseActivity)?.loadingDialog?.dismiss()
                }
            }.launchIn(startedScope)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen reloads the user data.
        accountViewModel.refreshUser()
    }

    @Composable
    override fun GetContent() {
        AccountSettingsContent(
            state = accountViewModel.state.collectAsState(Dispatchers.Main.immediate).value,
            onBackClick = navigator::back,
            onEditEmailClick = accountViewModel::onEditEmailClick,
            onEditPasswordClick = accountViewModel::onEditPasswordClick,
            onTwoFactorAuthSettingsClick = accountViewModel::onTwoFactorAuthSettingsClick,
            onCurrencyClick = accountViewModel::onCurrencyClick,
            onBitcoinTypeSelect = accountViewModel::onBitcoinType,
            onBitcoinUpdateClick = ::onBitcoinUpdateClick,
            onBitlotusInfoClick = accountViewModel::onBitlotusInfoClick,
            onLogoutClick = accountViewModel::onLogoutClick,
            onDeleteAccountClick = ::onDeleteAccountClick,
            onToggleGeneralNotifications = accountViewModel::onNotificationPushGeneralClick,
            onTogglePokeNotifications = accountViewModel::onNotificationPushPokeClick,
            onToggleMarketingNotifications = accountViewModel::onNotificationMarketingClick,
            onToggleServiceNotifications = accountViewModel::onNotificationServiceClick,
            onEmailNotVerifiedClick = accountViewModel::showEmailNotVerifiedBottomSheet
        )
    }

    private fun onBitcoinUpdateClick() {
        // Reads the state at click time; an unverified email opens the bottom sheet instead of
        // requesting a code.
        if (accountViewModel.state.value.isEmailVerified) {
            authCodeViewModel.requestCode(
                OneTimePasswordAction.UPDATE_PAYOUT_DATA,
                onSuccess = { accountViewModel.onBitcoinUpdateConfirmed() }
            )
        } else {
            accountViewModel.showEmailNotVerifiedBottomSheet()
        }
    }

    private fun onDeleteAccountClick() {
        val dialog = ComposeDialog.newInstance(2132017695) {
            // Deletion starts only from the dialog's confirm callback, never from the first click.
            DeleteAccountDialogContent(onConfirmClick = { accountViewModel.onDeleteAccountConfirmed() })
        }
        dialogManager.show(dialog)
    }
}
