/*
 * Keeps the highest balance seen and flags the end icon to animate each time it rises.
 */
package com.galdavex.android.ui.main.community

import androidx.compose.runtime.MutableState

private fun rememberBalanceIfIncreased(
	balance: Double,
	balanceToRemember: MutableState<Double>,
	isAnimatingEndIcon: MutableState<Boolean>
) {
	// Equal or lower balances change nothing, and the animation flag is never cleared here.
	if (balance > balanceToRemember.value) {
		balanceToRemember.value = balance
		isAnimatingEndIcon.value = true
	}
}
