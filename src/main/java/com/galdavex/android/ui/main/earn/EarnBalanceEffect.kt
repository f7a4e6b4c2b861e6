/*
 * Asks the balance view model to refresh regular earnings, but skips the request while a balance
 * load is already in progress.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.runtime.State
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.ui.main.balance.BalanceUiState
import com.galdavex.android.ui.main.balance.BalanceViewModel

suspend fun earnBalanceEffect(
    balanceViewModel: BalanceViewModel,
    stateBalance: State<BalanceUiState>,
) {
    if (stateBalance.value.isLoading.not()) {
        balanceViewModel.refresh(BalanceType.REGULAR_EARNINGS)
    }
}
