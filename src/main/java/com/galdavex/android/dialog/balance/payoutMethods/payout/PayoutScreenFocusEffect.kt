/*
 * Requests focus on the withdraw input only when the payout state's focus flag is set.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout

import androidx.compose.ui.focus.FocusRequester

internal suspend fun focusWithdrawInputIfNeeded(state: PayoutState, withdrawInputFocus: FocusRequester) {
    if (!state.focusWithdrawInput) return
    withdrawInputFocus.requestFocus()
}
