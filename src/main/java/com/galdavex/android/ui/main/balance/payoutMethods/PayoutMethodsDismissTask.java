/*
 * Builds zero-argument callbacks for the payout-methods bottom sheet that hand work to a coroutine
 * in the given scope. Tag 0 always starts a coroutine with the sheet state and a MutableState. Tag
 * 1 starts a coroutine with the sheet state only when sheetState.e() returns true, and otherwise
 * calls the stored function directly.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import androidx.compose.material3.b3_2;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.d0_2;

public final class PayoutMethodsDismissTask implements as.a_2 {
    public final int tag;
    public final b3_2 sheetState;
    public final CoroutineScope scope;
    /**
     * Holds the fallback function for tag 1 or the MutableState for tag 0. Invoke casts it by tag,
     * and each constructor pairs the tag with the matching type.
     */
    public final Object holder;

    public PayoutMethodsDismissTask(b3_2 sheetState, as.a_2 function0, CoroutineScope coroutineScope) {
        this.tag = 1;
        this.sheetState = sheetState;
        this.scope = coroutineScope;
        this.holder = function0;
    }

    public PayoutMethodsDismissTask(CoroutineScope coroutineScope, b3_2 sheetState, MutableState mutableState) {
        this.tag = 0;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0:
                d0_2.A(this.scope, null, null, new PayoutMethodsScreenKt$PayoutMethodsScreen$3$4$1$1(this.sheetState, (MutableState) this.holder, null), 3);
                return mr.q_2.a;
            default:
                as.a_2 function0 = (as.a_2) this.holder;
                if (this.sheetState.e()) {
                    d0_2.A(this.scope, null, null, new PayoutMethodsScreenKt$PayoutMethodsScreen$3$3$1$1$1(this.sheetState, null), 3);
                } else {
                    function0.invoke();
                }
                return mr.q_2.a;
        }
    }
}
