/*
 * Measure policy that reports a layout size of b2.a_2.h and b2.a_2.g of the incoming constraints.
 * Placement is handed to an r1_2 block of kind 6 built with the measurables list and this policy,
 * which carries its as.a_2 in a.
 */
package androidx.compose.foundation.text;

import java.util.List;

public final class c1_2 implements androidx.compose.ui.layout.l0_2 {
    public final as.a_2 a;

    public c1_2(as.a_2 a) {
        this.a = a;
    }

    @Override // androidx.compose.ui.layout.l0_2
    public final androidx.compose.ui.layout.m0_2 b(androidx.compose.ui.layout.n0_2 scope, List list, long constraints) {
        return androidx.compose.ui.layout.n0_2.k0(scope, b2.a_2.h(constraints), b2.a_2.g(constraints), new androidx.compose.animation.core.r1_2(6, list, this));
    }
}
