/*
 * Composable lambda holding the full argument set of a text field. When the composer does not
 * skip, it wraps the arguments in a y_2 through u0.c_2.d under a fixed key and hands that to a.g
 * with the composer and the value 6.
 */
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;

public final class d0_2 implements as.d_2 {
    public final androidx.compose.runtime.internal.a_2 a;
    public final z0_2 b;
    public final q1.m0_2 c;
    public final int d;
    public final int e;
    public final v1_2 f;
    public final androidx.compose.ui.text.input.y_2 g;
    public final androidx.compose.ui.text.input.h0_2 h;
    public final androidx.compose.ui.r_2 i;
    public final androidx.compose.ui.r_2 j;
    public final androidx.compose.ui.r_2 k;
    public final androidx.compose.ui.r_2 l;
    public final androidx.compose.foundation.relocation.a_2 m;
    public final androidx.compose.foundation.text.selection.o0_2 n;
    public final boolean o;
    public final Function1 p;
    public final androidx.compose.ui.text.input.q_2 q;
    public final b2.c_2 r;

    /**
     * All eighteen values are only read when invoke builds the y_2, and because the fields are
     * final, different arguments require a new d0_2.
     */
    public d0_2(androidx.compose.runtime.internal.a_2 a, z0_2 b, q1.m0_2 c, int d, int e, v1_2 f,
            androidx.compose.ui.text.input.y_2 g, androidx.compose.ui.text.input.h0_2 h, androidx.compose.ui.r_2 i,
            androidx.compose.ui.r_2 j, androidx.compose.ui.r_2 k, androidx.compose.ui.r_2 l,
            androidx.compose.foundation.relocation.a_2 m, androidx.compose.foundation.text.selection.o0_2 n, boolean o,
            Function1 p, androidx.compose.ui.text.input.q_2 q, b2.c_2 r) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }

    @Override // as.d_2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
        int changed = (Integer) changedObj;
        // changedParams is false only when the low two bits are exactly 2. For example, changed =
        // 2 gives false with forced 0, and changed = 3 gives true with forced 1. T's result
        // chooses between building the content and calling W.
        boolean changedParams = (changed & 3) != 2;
        int forced = changed & 1;
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        if (composerImpl.T(forced, changedParams)) {
            androidx.compose.runtime.internal.a_2 content = u0.c_2.d(-44346382,
                    new y_2(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, this.r), composerImpl);
            // The changed value 6 is boxed because g takes it as an Object.
            Integer integer = 6;
            this.a.g(content, composerImpl, integer);
        } else {
            composerImpl.W();
        }
        return mr.q_2.a;
    }
}
