package com.galdavex.android.dialog.balance.payoutMethods.payout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Waits briefly, then commits the typed amount, falling back to the hint when the input is blank.
internal suspend fun commitWithdrawAmount(
    setWithdrawAmount: (String) -> Unit,
    withdrawAmountInputValue: MutableState<String>,
    withdrawAmountInputHint: MutableState<String>
) {
    // The 400 ms wait lets a newer call cancel this one before it commits, so only the last edit
    // lands.
    delay(400)
    // A blank input commits the hint text instead, so the amount is never set to an empty string.
    setWithdrawAmount(withdrawAmountInputValue.value.ifBlank { withdrawAmountInputHint.value })
}
