/*
 * Raises a loading flag, waits 400 ms, and then submits the entered amount, or the hint when the
 * input is blank.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun validateWithdrawAmount(
    setLoadingValidation: (Boolean) -> Unit,
    setWithdrawAmount: (String) -> Unit,
    withdrawAmountInputValue: MutableState<String>,
    withdrawAmountInputHint: MutableState<String>,
) {
    setLoadingValidation(true)
    delay(400L)
    // A blank input falls back to the hint value
    val amount = withdrawAmountInputValue.value.ifBlank {
        withdrawAmountInputHint.value
    }
    // For example, a blank input with the hint "50" submits "50".
    setWithdrawAmount(amount)
}
