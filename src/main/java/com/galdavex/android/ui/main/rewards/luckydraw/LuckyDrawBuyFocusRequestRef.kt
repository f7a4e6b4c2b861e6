/*
 * Packs a focus requester and an entries state into a no-argument callable that hands both to
 * requestFocus when invoked. It extends a function-reference base, so it also carries a name and
 * signature.
 */
package com.galdavex.android.ui.main.rewards.luckyDraw

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

import kotlin.jvm.internal.FunctionReferenceImpl

private class LuckyDrawBuyFocusRequestRef(
    private val focusRequester: FocusRequester,
    private val entriesValue: MutableState<*>,
) : FunctionReferenceImpl(0, kotlin.jvm.internal.f_2::class.java, "requestFocus", "LuckyDrawBuyScreen\$lambda\$5\$15\$requestFocus(Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/runtime/MutableState;)V", 0), () -> Unit {
    /**
     * The captured fields are reused on every call, so repeated invocations target the same
     * requester and state.
     */
    override fun invoke() {
        requestFocus(this.focusRequester, this.entriesValue)
    }
}
