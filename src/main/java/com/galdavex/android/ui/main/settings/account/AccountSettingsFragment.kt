/*
 * Hosts the account settings Compose screen, drawing its state from AccountSettingsViewModel and
 * passing each UI callback to that view model, the navigator, the dialog manager or
 * AuthCodeViewModel. The user is reloaded on each resume. Each start launches a flow that shows or
 * hides the host activity's fullscreen loader from the logout-loading flag. Changing the password,
 * setting up two-factor auth and updating the bitcoin payout all require a verified email;
 * otherwise the not-verified bottom sheet is shown.
 */
package com.galdavex.android.ui.main.settings.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galdavex.android.R
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.base.BaseComposeFragment
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import com.galdavex.android.dto.OneTimePasswordAction
import com.galdavex.android.dto.Screen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class AccountSettingsFragment : BaseComposeFragment() {

    override val titleResId: Int = R.string.firebase_account_settings

    /**
     * Both view models are obtained with viewModels(), so they are scoped to this fragment and
     * outlive configuration changes.
     */
    private val accountViewModel by viewModels<AccountSettingsViewModel>()
    private val authCodeViewModel by viewModels<AuthCodeViewModel>()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including each return from screens navigated to below, so the
        // user state is reloaded each time.
        accountViewModel.refreshUser()
    }

    override fun onStart() {
        super.onStart()
        // distinctUntilChanged lets only changes of the flag through: true, true, false gives one
        // show and one hide. The safe cast does nothing if the activity is not a BaseActivity.
        accountViewModel.state.map { it.isLoadingLogout }
            .distinctUntilChanged()
            .onEach { isLoadingLogout ->
                if (isLoadingLogout) {
                   (this.activity as? BaseActivity)?.showFullscreenLoadingView()
                } else {
                    (this.activity as? BaseActivity)?.hideLoadingViews()
                }
            }
            .launchIn(lifecycleScope)
    }

    @Composable
    override fun renderContent() {
        // Copied into locals so the callback lambdas below capture these values rather than
        // reading the fragment's properties each time.
        val accountViewModel = accountViewModel
        // Collected with Dispatchers.Main.immediate as its context, so new state values reach
        // composition on the main thread.
        val state by accountViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val appNavigator = appNavigator
        AccountSettingsScreen(
            state = state,
            onBack = {
                appNavigator.back()
            },
            onEditEmail = {
                accountViewModel.appNavigator.navigate(Screen.EditEmail)
            },
            onChangePassword = {
                if (!accountViewModel.state.value.isEmailVerified) {
                    // The check reads state.value at the moment of the click, not the state
                    // captured at the last recomposition.
                    accountViewModel.showEmailNotVerifiedBottomSheet()
                } else {
                    accountViewModel.appNavigator.navigate(Screen.EditPassword)
                }
            },
            onTwoFa = {
                if (!accountViewModel.state.value.isEmailVerified) {
                    accountViewModel.showEmailNotVerifiedBottomSheet()
                } else {
                    // The other two guarded callbacks use the same order: the verified check comes
                    // first, then navigation.
                    accountViewModel.appNavigator.navigate(Screen.TwoFactorAuth())
                }
            },
            onBtcAddressPay = {
                accountViewModel.onCurrencyClick()
            },
            onBtcAddressChanged = {
                accountViewModel.onBitcoinType(it)
            },
            onUpdateBitcoin = {
                if (accountViewModel.state.value.isEmailVerified) {
                    // The payout update runs only after the one-time password request calls back,
                    // and it gets the callback's value with null as its second argument.
                    authCodeViewModel.requestOneTimePassword(OneTimePasswordAction.UPDATE_PAYOUT_DATA) {
                        accountViewModel.onBitcoinUpdateClick(it, null)
                    }
                } else {
                    accountViewModel.showEmailNotVerifiedBottomSheet()
                }
            },
            onBitlotusClick = {
                accountViewModel.onBitlotusInfoClick()
            },
            onLogout = {
                accountViewModel.onLogoutClick()
            },
            onDeleteAccount = {
                dialogManager.show(
                    PawnsBottomSheetDialog.create {
                        // Here it is the bottom sheet dialog. Confirm dismisses the sheet first,
                        // then starts account deletion.
                        DeleteAccountDialog(
                            onDismiss = { it.dismiss() },
                            onConfirm =  {
                                it.dismiss()
                                accountViewModel.deleteAccount()
                            },
                        )
                    }
                )
            },
            onPushNotification = { newValue, currentValue ->
                accountViewModel.onNotificationPushClick(newValue, currentValue)
            },
            onNotificationMarketing = {
                accountViewModel.onNotificationMarketingClick(it)
            },
            onNotificationService = {
                accountViewModel.onNotificationServiceClick(it)
            },
            onNotificationAccount = {
                accountViewModel.onNotificationAccountClick(it)
            },
            onEmailNotVerified = {
                accountViewModel.showEmailNotVerifiedBottomSheet()
            },
        )
    }
}
