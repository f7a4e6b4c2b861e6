/*
 * Asks the balance view model to sync the regular-earnings balance, but only when the balance
 * state shows no balance data loading; otherwise the call does nothing.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.runtime.State
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.ui.main.balance.State as BalanceState
import com.galdavex.android.ui.main.balance.BalanceViewModel

internal fun balanceSyncEffect(
    balanceViewModel: BalanceViewModel,
    stateBalance: State<BalanceState>,
) {
    if (!stateBalance.value.isBalanceDataLoading) {
        balanceViewModel.syncVisibleBalance(BalanceType.REGULAR_EARNINGS)
    }
}
