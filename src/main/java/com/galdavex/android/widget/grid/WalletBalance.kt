package com.galdavex.android.widget.grid

import androidx.compose.runtime.MutableState
import com.galdavex.android.ui.main.balance.BalanceState

/** Starts the wallet icon animations when the balance increases; the start icon animates only while a boost is set. */
internal suspend fun updateWalletIconState(
    balance: Double,
    balanceToRemember: MutableState<Double>,
    isAnimatingStartIcon: MutableState<Boolean>,
    stateBalance: BalanceState,
    isAnimatingEndIcon: MutableState<Boolean>,
) {
    // The check is strictly greater, and a drop never lowers the remembered value: with 5.0
    // remembered, balances of 4.0 then 4.5 animate nothing.
    if (balance > balanceToRemember.value) {
        balanceToRemember.value = balance
        isAnimatingStartIcon.value = stateBalance.boost != null
        isAnimatingEndIcon.value = true
    }
}
