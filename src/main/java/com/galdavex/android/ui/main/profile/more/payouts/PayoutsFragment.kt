/*
 * Shows the payouts Compose screen and connects it to two view models. A PayoutsViewModel owned by
 * this fragment handles back navigation and loading more payouts. A BalanceViewModel obtained for
 * Screen.GraphHome supplies balance state and the payout, cooldown-cancel, refresh and visibility
 * actions. The lifecycle callbacks mark the balance model active only while the fragment is
 * resumed.
 */
package com.galdavex.android.ui.main.profile.more.payouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.extensions.navGraphViewModels
import com.galdavex.android.ui.main.BalanceViewModel
import kotlinx.coroutines.Dispatchers

class PayoutsFragment : BaseFragment() {

    override val theme: Int = R.style.PayoutsScreenTheme

    private val payoutsViewModelDelegate: Lazy<PayoutsViewModel> = viewModels()
    /**
     * Obtained through navGraphViewModels for Screen.GraphHome, unlike the payouts model just
     * above, which comes from viewModels() for this fragment.
     */
    private val balanceViewModelDelegate: Lazy<BalanceViewModel> = navGraphViewModels(Screen.GraphHome)
    val viewModel: BalanceViewModel
        get() = balanceViewModelDelegate.value

    override fun onPause() {
        super.onPause()
        viewModel.setActive(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setActive(true)
        // This runs on every resume, so coming back to this screen always selects regular earnings
        // again.
        viewModel.selectBalanceType(BalanceType.REGULAR_EARNINGS)
    }

    @Composable
    override fun GetContent() {
        // Both states are collected on Dispatchers.Main.immediate, so recomposition reads each new
        // value straight from the flows.
        val payoutsState by payoutsViewModelDelegate.value.state.collectAsState(Dispatchers.Main.immediate)
        val balanceState by viewModel.state.collectAsState(Dispatchers.Main.immediate)

        // Back and load-more go to the payouts model, while funds, cooldown, refresh and
        // visible-balance callbacks go to the balance model; clipboard and URL actions use
        // fragment helpers.
        PayoutsScreen(
            payoutsState,
            balanceState,
            isLoading = balanceState.isLoading,
            onBackClick = payoutsViewModelDelegate.value::onBackClick,
            onLoadMore = payoutsViewModelDelegate.value::onLoadMorePayoutsClick,
            onGetFundsClicked = viewModel::onRequestPayoutClick,
            onCancelCooldownClicked = viewModel::onCancelPayoutClick,
            onPullToRefresh = viewModel::onRefreshBalanceClick,
            updateVisibleBalance = viewModel::updateVisibleBalance,
            onCopyToClipboard = { label, text -> copyToClipboard(label, text) },
            onOpenUrl = { url -> openUrl(url) }
        )
    }
}
