/*
 * Composable lambda with three behaviours chosen by a. Kind 0 draws e_2.b either directly with the
 * modifier or inside a freshly emitted layout node sized from the packed long b. Kind 1 calls
 * a0_2.a with a value derived from b as a colour and a content wrapper. Any other kind re-runs the
 * pull-to-refresh n_2.a with the stored state and b.
 */
package androidx.compose.foundation.text;

public final class a_2 implements as.d_2 {
    public final long b;
    public final Object c;
    public final int a;

    /**
     * This constructor fixes the kind at 2, which reaches the default branch. Its changed argument
     * is not stored.
     */
    public a_2(androidx.compose.material3.pulltorefresh.g_2 c, long b, int changed) {
        this.a = 2;
        this.c = c;
        this.b = b;
    }

    @Override // as.d_2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.a) {
            case 0: {
                androidx.compose.ui.r_2 modifier = (androidx.compose.ui.r_2) this.c;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
                int changed = (Integer) changedObj;
                // changedParams is false only when the low two bits are exactly 2. For example,
                // changed = 2 gives false with forced 0, and changed = 3 gives true with forced 1.
                // When T returns false, W is called and the body is not run.
                boolean changedParams = (changed & 3) != 2;
                int forced = changed & 1;
                androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                if (composerImpl.T(forced, changedParams)) {
                    long size = this.b;
                    // Any size other than this constant takes the sized path, where b2.h_2.b and
                    // b2.h_2.a of the packed long become the two sizing arguments of c2_2.i.
                    // Otherwise the modifier goes straight to e_2.b.
                    if (size != 9205357640488583168L) {
                        // Each branch opens a group with its own key through d0, and the matching
                        // q(false) closes it.
                        composerImpl.d0(-1244013944);
                        androidx.compose.ui.r_2 sized = e0.c2_2.i(modifier, b2.h_2.b(size), b2.h_2.a(size), 0.0f, 0.0f, 12);
                        androidx.compose.ui.layout.l0_2 measurePolicy = e0.q_2.d(androidx.compose.ui.d_2.b, false);
                        // The composer's T value is hashed here and later stored on the node
                        // through v under f_2.j.
                        int hashCode = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1 locals = composerImpl.m();
                        androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composerImpl, sized);
                        androidx.compose.ui.node.g_2.p1.getClass();
                        as.a_2 factory = androidx.compose.ui.node.f_2.b;
                        // h0 starts the node. When S is set, the node is built with l(factory);
                        // otherwise r0 is called. The I, v and F calls then attach measure policy,
                        // locals, hash and modifier, and q(true) ends the node after its child.
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.l(factory);
                        } else {
                            composerImpl.r0();
                        }
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, locals);
                        androidx.compose.runtime.a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
                        androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized);
                        // The child receives a null modifier and 1 as its last argument, because
                        // the size was already applied to the surrounding node.
                        e_2.b(null, composerImpl, 0, 1);
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else {
                        // Without a usable size, no wrapping node is emitted, and the caller's
                        // modifier and a zero last argument go to e_2.b.
                        composerImpl.d0(-1243644858);
                        e_2.b(modifier, composerImpl, 0, 0);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.W();
                }
                return mr.q_2.a;
            }
            case 1: {
                as.d_2 content = (as.d_2) this.c;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
                int changed = (Integer) changedObj;
                boolean changedParams = (changed & 3) != 2;
                int forced = changed & 1;
                androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                if (composerImpl.T(forced, changedParams)) {
                    // The value handed to a0_2.a comes from o_2.a.a applied to b read through
                    // y_2.e. The content is wrapped in a c_2 of kind 4 via u0.c_2.d under a fixed
                    // key, and 56 is the changed value for that call.
                    androidx.compose.runtime.a0_2.a(androidx.compose.material.o_2.a.a(androidx.compose.ui.graphics.y_2.e(this.b)),
                            u0.c_2.d(-1072292694, new androidx.compose.material.c_2(4, content), composerImpl), composerImpl, 56);
                } else {
                    composerImpl.W();
                }
                return mr.q_2.a;
            }
            default: {
                androidx.compose.material3.pulltorefresh.g_2 state = (androidx.compose.material3.pulltorefresh.g_2) this.c;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
                ((Integer) changedObj).getClass();
                // L is applied to a fixed 1, so no stored changed value takes part here.
                int changed = androidx.compose.runtime.a0_2.L(1);
                androidx.compose.material3.pulltorefresh.n_2.a(state, this.b, composer, changed);
                return mr.q_2.a;
            }
        }
    }

    public a_2(int a, long b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
