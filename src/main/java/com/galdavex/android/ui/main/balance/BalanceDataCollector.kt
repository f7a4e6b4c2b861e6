/*
 * Stores each collected BalanceData as the state's balanceData and leaves balanceDataVisible as it
 * was.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.dto.balance.BalanceData

internal suspend fun BalanceViewModel.onBalanceDataCollected(data: BalanceData) {
    setState(publicState.value.copy(balanceData = data))
}
