/*
 * Refreshes the user's payout data first and then the balance, one after the other.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

internal suspend fun PayoutViewModel.payoutInitialRefresh() {
    refreshUserPayoutData()
    refreshBalance()
}
