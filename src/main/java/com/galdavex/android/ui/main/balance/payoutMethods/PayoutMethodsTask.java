/*
 * Produces zero-argument callbacks whose behaviour is picked by a caller-supplied tag. Tag 0
 * starts a coroutine in the stored scope with the sheet state. Any other tag scrolls a
 * ScrollManager to a position derived from the number of transfers in the current
 * PayoutMethodsState.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import androidx.compose.material3.b3_2;
import androidx.compose.runtime.MutableState;

import com.galdavex.android.manager.ScrollManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.d0_2;

public final class PayoutMethodsTask implements as.a_2 {
    public final int tag;
    public final Object obj2;
    public final Object obj;

    /**
     * obj and obj2 must match the tag: a scope and a sheet state for 0, and otherwise a nullable
     * ScrollManager and a MutableState of PayoutMethodsState.
     */
    public PayoutMethodsTask(int i, Object obj, Object obj2) {
        this.tag = i;
        this.obj = obj;
        this.obj2 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0:
                d0_2.A((CoroutineScope) this.obj, null, null, new PayoutMethodsScreenKt$PayoutMethodsScreen$3$1$1$1((b3_2) this.obj2, null), 3);
                return mr.q_2.a;
            default:
                ScrollManager scrollManager = (ScrollManager) this.obj;
                MutableState mutableState = (MutableState) this.obj2;
                // A null ScrollManager makes this branch do nothing.
                if (scrollManager != null) {
                    // Rows of transfers at two per row, at least one, offset by 4
                    double size = ((PayoutMethodsState) mutableState.getValue()).transfers.size() / 2.0;
                    double scale = 1.0;
                    // scale is 1.0, so multiplying and dividing by it leaves size unchanged. For
                    // example, 5 transfers give 2.5, ceil 3, target 7; 0 transfers give 0, which
                    // is raised to 1, target 5.
                    int ceil = (int) (Math.ceil(size * scale) / scale);
                    ScrollManager.scrollTo(scrollManager, (ceil >= 1 ? ceil : 1) + 4);
                }
                return mr.q_2.a;
        }
    }
}
