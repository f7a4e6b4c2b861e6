/*
 * Requests focus on the withdraw input only while the state shows the withdraw editor as visible.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.compose.ui.focus.FocusRequester

internal fun PayoutMethodState.focusWithdrawInputIfVisible(
    withdrawInputFocus: FocusRequester,
) {
    if (isWithdrawEditVisible) {
        withdrawInputFocus.requestFocus()
    }
}
