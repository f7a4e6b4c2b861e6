/*
 * Displays a full-screen payouts screen built in Compose, fed by a payouts view model owned by
 * this fragment and a balance view model scoped to the home navigation graph. Both states are
 * collected on the main dispatcher and passed to PayoutsScreen, and each callback goes to the
 * model that owns that action. The balance is reloaded on every start.
 */
package com.galdavex.android.ui.main.more.payouts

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

class PayoutsFragment : BaseComposeFragment() {
    override val themeResId: Int = R.style.ThemeOverlay_IPR_FullscreenDialogTheme

    private val payoutsViewModel by viewModels<PayoutsViewModel>()
    /**
     * Scoped by Screen.GraphHome, not by this fragment like payoutsViewModel.
     */
    private val balanceViewModel by navGraphViewModels<BalanceViewModel>(Screen.GraphHome)

    @Composable
    override fun GetContent() {
        val stateBalance by balanceViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val statePayouts by payoutsViewModel.state.collectAsState(Dispatchers.Main.immediate)
        // Chrome cookie binding and settings navigation get empty lambdas, so those actions do
        // nothing here.
        PayoutsScreen(
            stateBalance = stateBalance,
            statePayouts = statePayouts,
            isLoading = stateBalance.isLoading,
            onBackClick = payoutsViewModel::onBackClick,
            onRequestPayoutClick = balanceViewModel::onRequestPayoutClick,
            onCancelPayoutClick = balanceViewModel::onCancelPayoutClick,
            onRefreshBalanceClick = balanceViewModel::onRefreshBalanceClick,
            onBindChromeCookiesClick = { _, _ -> },
            onNavigateToSettingsClick = { _ -> },
            onLoadMorePayoutsClick = payoutsViewModel::onLoadMorePayoutsClick,
            updateVisibleBalance = balanceViewModel::updateVisibleBalance,
        )
    }

    override fun onStart() {
        super.onStart()
        balanceViewModel.loadBalance()
    }

    override fun onResume() {
        super.onResume()
        // Runs after the loadBalance call in onStart, so every return to this screen resets the
        // selection to regular earnings.
        balanceViewModel.selectBalanceType(BalanceType.REGULAR_EARNINGS)
    }
}
