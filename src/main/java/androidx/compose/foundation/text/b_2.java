/*
 * Restart callback that re-runs e_2.a with the stored selection manager, modifier and long value,
 * always passing L(1) as the changed value.
 */
package androidx.compose.foundation.text;

public final class b_2 implements as.d_2 {
    public final androidx.compose.ui.r_2 b;
    public final androidx.compose.foundation.text.selection.m a;
    public final long c;

    /**
     * The changed argument is not kept, so a re-run never sees the caller's original flags.
     */
    public b_2(androidx.compose.foundation.text.selection.m a, androidx.compose.ui.r_2 b, long c, int changed) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override // as.d_2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming changed argument is only unboxed, and its value is ignored.
        int changed = androidx.compose.runtime.a0_2.L(1);
        androidx.compose.foundation.text.selection.m manager = this.a;
        e_2.a(manager, this.b, this.c, composer, changed);
        return mr.q_2.a;
    }
}
