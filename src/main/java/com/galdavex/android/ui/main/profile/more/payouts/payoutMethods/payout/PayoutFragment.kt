/*
 * Drives the payout screen and confirms a withdrawal with a one-time code. The composable content
 * renders the payout view model's state and routes its actions back to it. On confirm, a code is
 * requested for the current balance type, and the entered code goes to the payout view model.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods.payout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import com.galdavex.android.dto.OneTimePasswordAction
import com.galdavex.android.dto.balance.BalanceType
import kotlinx.coroutines.Dispatchers

class PayoutFragment : BaseFragment() {

    val payoutViewModel by viewModels<PayoutViewModel>()
    private val authCodeViewModel by viewModels<AuthCodeViewModel>()

    @Composable
    override fun GetContent() {
        val payoutState = payoutViewModel.state.collectAsState(Dispatchers.Main.immediate)
        PayoutContent(
            payoutState.value,
            navigator::back,
            { onWithdrawConfirm() },
            payoutViewModel::onAddOrEditBitcoinAddressClick,
            payoutViewModel::onWithdrawEditClick,
            payoutViewModel::setAmount,
        )
    }

    override fun getThemeResId(): Int = 2132017792

    /**
     * Reads the balance type from the state when called, so each retry asks for a code matching
     * the current balance.
     */
    fun onWithdrawConfirm() {
        authCodeViewModel.requestCode(
            action = when (payoutViewModel.state.value.balanceType) {
                BalanceType.REGULAR_EARNINGS -> OneTimePasswordAction.REGULAR_PAYOUT
                BalanceType.REFERRAL_EARNINGS -> OneTimePasswordAction.REFERRAL_PAYOUT
            },
            // The entered code creates the payout (CreatePayoutJob); this method is its try again,
            // asking for a new code.
            onSuccess = { code -> payoutViewModel.createPayout(code, ::onWithdrawConfirm) }
        )
    }

}
