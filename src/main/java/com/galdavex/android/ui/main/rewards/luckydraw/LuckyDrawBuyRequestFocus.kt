/*
 * Zero-argument function-reference object bound to a focus requester and the entries field's value
 * holder. Invoking it forwards both to the requestFocus helper, which is the same call that
 * LuckyDrawBuyFocusEffect makes from a coroutine.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class LuckyDrawBuyRequestFocus(
    private val focusRequester: FocusRequester,
    private val entriesValue: MutableState<TextFieldValue>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "requestFocus",
    "LuckyDrawBuyScreen\$lambda\$5\$15\$requestFocus(Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/runtime/MutableState;)V",
    0
),
    () -> Unit {
    override fun invoke() {
        requestFocus(this.focusRequester, this.entriesValue)
        return Unit
    }
}
