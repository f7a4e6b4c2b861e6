/*
 * Sets the visible balance in state, then applies it to app preferences via balanceUpdate.
 */
package com.galdavex.android.ui.main

import com.galdavex.android.dto.balance.BalanceData

internal suspend fun BalanceViewModel.updateVisibleBalance(balanceData: BalanceData) {
    setState { copy(visibleBalance = balanceData) }
    appPreferences.update { balanceUpdate(balanceData) }
}
