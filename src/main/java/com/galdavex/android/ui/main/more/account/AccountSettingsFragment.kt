/*
 * Shows the account settings screen in Compose, drawing each frame from the view model's state
 * flow and passing most clicks straight to the view model. Two actions are handled here instead.
 * Updating bitcoin payout data and deleting the account both ask for a two-factor code through
 * authCodeViewModel first. Only a non-null token then reaches updatePayment or deleteAccount.
 * Settings reload on every resume, and the state's isOpenSheet flag drives the hosting activity's
 * sheet.
 */
package com.galdavex.android.ui.main.more.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import base.SheetFragment
import com.galdavex.android.dialog.AccountDialog
import com.galdavex.android.dialog.authcode.AuthCodeDialog
import com.galdavex.android.dto.OneTimePasswordAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class AccountSettingsFragment : ComposeBaseFragment() {

    override val layoutId = 2132017665

    private val accountViewModel by viewModels<AccountSettingsViewModel>()
    private val authCodeViewModel by viewModels<AuthCodeDialog>()

    @Composable
    override fun GetContent() {
        val viewModel = getViewModel()
        // collectAsState yields the latest state and recomposes the screen on every new emission,
        // so each click's effect on the view model's state shows up without manual refresh.
        val uiState = viewModel.state.collectAsState(Dispatchers.Main.immediate).value
        AccountSettingsScreen(
            state = uiState,
            onBackClick = navigator::back,
            onEditEmailClick = viewModel::onEditEmailClick,
            onEditPasswordClick = viewModel::onEditPasswordClick,
            onNicknameClick = viewModel::onNicknameClick,
            onTwoFactorClick = viewModel::onTwoFactorAuthSettingsClick,
            onCurrencyClick = viewModel::onCurrencyClick,
            onSelectBitcoinType = viewModel::onBitcoinType,
            onUpdateBitcoinClick = ::onBitcoinUpdateClick,
            onBitlotusInfoClick = viewModel::onBitlotusInfoClick,
            onLogoutClick = viewModel::onLogoutClick,
            onDeleteAccountClick = ::onDeleteAccountClick,
            onGeneralRevoke = viewModel::onNotificationPushGeneralClick,
            onPokeRevoke = viewModel::onNotificationPushPokeClick,
            onMarketingRevoke = viewModel::onNotificationMarketingClick,
            onServicesRevoke = viewModel::onNotificationServiceClick,
            onShowEmailNotVerified = viewModel::showEmailNotVerifiedBottomSheet
        )
    }

    fun getViewModel(): AccountSettingsViewModel = accountViewModel

    override fun onResume() {
        super.onResume()
        // Asks for the settings again on each resume, so values changed on other screens appear
        // when the user comes back.
        getViewModel().getInitialSettings()
    }

    override fun onStart() {
        super.onStart()
        // Shows or hides the hosting activity's sheet whenever the flag changes
        getViewModel().state
            .map { it.isOpenSheet }
            .distinctUntilChanged()
            .onEach { check ->
                if (check) {
                    (activity as? SheetFragment)?.show()
                } else {
                    (activity as? SheetFragment)?.dialog?.dismiss()
                }
            }.launchIn(fragmentScope)
    }

    private fun onBitcoinUpdateClick() {
        // The payout update needs a verified email; without one, the user sees the not-verified
        // sheet and no code is requested.
        if (getViewModel().state.value.isEmailVerified) {
            authCodeViewModel.setTwoFactor(
                type = OneTimePasswordAction.UPDATE_PAYOUT_DATA,
                callback = name@{ token ->
                    if (token == null) return@name
                    // A null token from the code flow returns early, so no payout update is sent.
                    getViewModel().updatePayment(token)
                }
            )
        } else {
            getViewModel().showEmailNotVerifiedBottomSheet()
        }
    }

    private fun onDeleteAccountClick() {
        // The dialog offers logout or deletion, and deletion first asks for a one-time password of
        // type DELETE.
        val dialog = AccountDialog.create(2132017687) {
            DeleteAccountContent(
                onLogout = getViewModel()::onLogoutClick,
                onFire = {
                    authCodeViewModel.setTwoFactor(
                        type = OneTimePasswordAction.DELETE,
                        callback = name@{ token ->
                            if (token == null) return@name
                            // As with the payout update, the account is deleted only when the code
                            // flow returns a non-null token.
                            getViewModel().deleteAccount(token)
                        }
                    )
                }
            )
        }
        // The dialog is handed to dialogManager instead of being shown directly.
        dialogManager.add(dialog)
    }
}
