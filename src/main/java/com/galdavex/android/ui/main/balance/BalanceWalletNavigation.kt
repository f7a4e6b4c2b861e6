/*
 * Navigates to the Balance screen for the given type through navigateWithPopOptions, passing null
 * as its second argument.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.balance.BalanceType

internal fun BalanceViewModel.openBalanceWallet(balanceType: BalanceType) {
    appNavigator.navigateWithPopOptions(Screen.Balance(balanceType), null)
}
