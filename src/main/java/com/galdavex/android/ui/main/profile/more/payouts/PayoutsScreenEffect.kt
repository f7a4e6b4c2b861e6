/*
 * Brings the visible balance up to date with the actual balance, but only for the sections whose
 * visibility flags are true. It then reports the result through updateVisibleBalance, and only
 * when something changed.
 */
package com.galdavex.android.ui.main.profile.more.payouts

import androidx.compose.runtime.State
import com.galdavex.android.dto.balance.BalanceData
import com.galdavex.android.dto.balance.RegularBalance
import com.galdavex.android.ui.main.BalanceState

internal suspend fun payoutsScreenEffect(
    stateBalance: BalanceState,
    updateVisibleBalance: (BalanceData) -> Unit,
    isBalanceRegularVisible: State<Boolean>,
    isBalanceReferralVisible: State<Boolean>
) {
    var balance: BalanceData = stateBalance.visibleBalance
    // Copy the actual values into the visible balance for the sections that are currently shown
    if (isBalanceRegularVisible.value) {
        // Only current, pending and details are taken from the actual balance. Every other field
        // of the visible regular balance keeps its value.
        balance = balance.copy(
            regularBalance = balance.regularBalance.copy(
                current = stateBalance.balance.regularBalance.current,
                pending = stateBalance.balance.regularBalance.pending,
                details = stateBalance.balance.regularBalance.details,
            )
        )
    }
    if (isBalanceReferralVisible.value) {
        // Unlike the regular section, the whole referral balance is replaced.
        balance = balance.copy(referralBalance = stateBalance.balance.referralBalance)
    }
    // copy() makes a new object each time, so this equality check skips the callback when nothing
    // changed, for example when neither section is visible.
    if (balance != stateBalance.visibleBalance) {
        updateVisibleBalance(balance)
    }
}
