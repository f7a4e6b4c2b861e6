/*
 * Starts the end-icon animation only when the balance rises above the remembered value, then
 * remembers the new balance.
 */
package com.galdavex.android.ui.main.community

import androidx.compose.runtime.MutableState

fun BalanceAnimationEffect(
    balance: Double,
    balanceToRemember: MutableState<Double>,
    isAnimatingEndIcon: MutableState<Boolean>,
) {
    if (balance > balanceToRemember.value) {
        balanceToRemember.value = balance
        isAnimatingEndIcon.value = true
    }
}
