/*
 * Zero-argument action with two behaviours chosen by kind. With 0 it allocates a Pair array as
 * long as the g_2 array held in target; with any other value it resumes the held qr.b_2 with true.
 */
package com.galdavex.android.ui.main.offers;

import kotlin.Pair;

public final class FlowCombineAction implements as.a_2 {

    public final int kind;
    public final Object target;

    public FlowCombineAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Every element of the new array is null; only its length comes from target.
                return new Pair[((kotlinx.coroutines.flow.g_2[]) this.target).length];
            default:
                ((qr.b_2) this.target).resumeWith(Boolean.TRUE);
                return mr.q_2.a;
        }
    }
}
