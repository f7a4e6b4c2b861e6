/*
 * Shows the payout screen in Compose, rendering state collected from PayoutViewModel and sending
 * each callback to that view model, to the navigator, or to AuthCodeViewModel to confirm or cancel
 * a withdrawal. Every resume requests the user, payout data and balance again, so the screen's
 * state is renewed whenever it returns to the foreground.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import kotlinx.coroutines.Dispatchers

internal class PayoutFragment : BaseComposeFragment() {
    private val screenKeys = ConfluenceScreenKeys.ScreenPayout

    override fun getScreenKeys(): ConfluenceScreenKeys? {
        return screenKeys
    }

    private val viewModel: PayoutViewModel by viewModels()
    /**
     * Scoped to this fragment, as viewModel is, so the auth-code flow's state outlives
     * configuration changes.
     */
    private val authCodeViewModel: AuthCodeViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Collecting on Dispatchers.Main.immediate lets emissions made on the main thread reach
        // the composition without an extra dispatch.
        val viewState by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        val navigator = getNavigator()

        PayoutContent(
            viewState = viewState,
            onBackClick = { navigator.back() },
            onBitcoinEditClick = { viewModel.onAddOrEditBitcoinAddressClick() },
            onPayoneerEditClick = { viewModel.onAddOrEditPayoneerEmailClick() },
            onSetWithdrawEditClick = viewModel::setWithdrawEdit,
            onPayoutDetailsClick = viewModel::onPayoutDetailsClick,
            onWithdrawConfirm = { onWithdrawConfirm() },
            onWithdrawCancel = { authCodeViewModel.cancelWithdraw() },
            onWithdrawAmountChange = viewModel::setWithdrawAmount
        )
    }

    override fun onResume() {
        super.onResume()
        // each refresh launches in the view model's scope
        viewModel.refreshUser()
        viewModel.refreshUserPayoutData()
        viewModel.refreshBalance()
    }

    /**
     * Confirming hands this fragment to the auth-code flow; cancelling goes to the same view
     * model's cancelWithdraw.
     */
    private fun onWithdrawConfirm() {
        authCodeViewModel.start(
            state = OnboardingProfilingState(fragment = this)
        )
    }
}
