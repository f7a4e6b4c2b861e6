/*
 * Stores newly received balance data in screen state, replacing the previous value.
 */
package com.galdavex.android.ui.main

import com.galdavex.android.dto.balance.BalanceData

internal suspend fun BalanceViewModel.onBalance(data: BalanceData) {
    setState { copy(balance = data) }
}
