/*
 * Shows the payout screen with state from PayoutViewModel and sends its user actions back to that
 * view model. A withdrawal goes through three steps in order: onWithdrawClick receives
 * onWithdrawConfirm as its continuation, that asks AuthCodeViewModel for a one-time password, and
 * the returned code goes to createPayout.
 */
package com.galdavex.android.ui.main.settings.payouts.payoutMethods.payout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import com.galdavex.android.dto.OneTimePasswordAction
import kotlinx.coroutines.Dispatchers

class PayoutFragment : BaseFragment() {

    override val titleResId: Int = R.string.firebase_payout

    private val viewModel by viewModels<PayoutViewModel>()
    private val authCodeViewModel by viewModels<AuthCodeViewModel>()

    @Composable
    override fun GetContent() {
        val model = viewModel
        PayoutScreen(
            state = model.stateFlow.collectAsState(Dispatchers.Main.immediate).value,
            onBackClick = remember(navigator) { navigator::back },
            onWithdrawClick = {
                viewModel.onWithdrawClick { onWithdrawConfirm() }
            },
            onAddOrEditBitcoinAddressClick = model::onAddOrEditBitcoinAddressClick,
            onWithdrawEditClick = model::onWithdrawEditClick,
            setAmount = model::setAmount
        )
    }

    // Asks for a one-time password, then creates the payout with it
    private fun onWithdrawConfirm() {
        authCodeViewModel.requestAuthCode(OneTimePasswordAction.PAYOUT) {
            // Passing this method back lets createPayout start the one-time password request
            // again.
            viewModel.createPayout(it, ::onWithdrawConfirm)
        }
    }
}
