/*
 * Raises the remembered balance only when a higher balance arrives, then starts the end icon
 * animation, and the start icon one too if a last transaction exists.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.runtime.MutableState
import com.galdavex.android.ui.main.balance.BalanceUiState

suspend fun updateBalanceAnimation(
    balance: Double,
    balanceToRemember: MutableState<Double>,
    isAnimatingStartIcon: MutableState<Boolean>,
    stateBalance: BalanceUiState,
    isAnimatingEndIcon: MutableState<Boolean>,
) {
    // Equal or lower balances leave all three states unchanged, so a drop never animates.
    if (balance > balanceToRemember.value) {
        balanceToRemember.value = balance
        isAnimatingStartIcon.value = stateBalance.lastTransaction != null
        isAnimatingEndIcon.value = true
    }
}
