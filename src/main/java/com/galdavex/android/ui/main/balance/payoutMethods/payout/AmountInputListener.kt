/*
 * Builds a text-change handler for the payout amount field. Text that matches the pattern is
 * stored and validated again in a new coroutine. Text that does not match is dropped, so the field
 * keeps its previous value.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.text.Regex

fun AmountInputListener(
    pattern: Regex,
    jobRef: Ref.ObjectRef<Job?>,
    scope: CoroutineScope,
    amountState: MutableState<String>,
    onValid: (String) -> Unit,
    onInvalid: (String) -> Unit,
    errorState: MutableState<String>
) = { text: String ->
    if (pattern.matches(text)) {
        amountState.value = text
        // Only the latest input keeps its validation running
        jobRef.element?.cancel()
        // Storing the new Job in jobRef lets the next accepted keystroke cancel it.
        jobRef.element = scope.launch {
            validateAmount(onValid, onInvalid, amountState, errorState)
        }
    }
}
