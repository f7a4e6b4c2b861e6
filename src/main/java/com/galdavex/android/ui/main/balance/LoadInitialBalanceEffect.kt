/*
 * Runs the initial load for the balance screen: it updates state, applies the current balance
 * type, then refreshes balance and boost. Last, it starts a payout data fetch in viewModelScope,
 * so the fetch outlives the calling effect, unless one is already in progress.
 */
package com.galdavex.android.ui.main.balance

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun loadInitialBalanceEffect(
    viewModel: BalanceViewModel,
    state: State<BalanceState>,
) {
    viewModel.updateState(BalanceFunction(1))
    viewModel.setBalanceType(state.value.balanceType)
    viewModel.refreshBalance()
    viewModel.loadBoostIfNeeded()

    if (!viewModel.publicState.value.isLoadingUserPayoutData) {
        viewModel.viewModelScope.launch {
            viewModel.loadUserPayoutData()
        }
    }
}
