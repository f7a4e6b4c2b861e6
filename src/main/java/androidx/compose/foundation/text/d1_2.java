/*
 * Function adapter over an i1_2, with a picking the action. Kind 0 reads the packed position from
 * a z0.b_2 and passes it to b with the u_2.d adjustment. Kind 1 and any other kind read a position
 * from the pointer change through r_2.h(change, false), pass it to d, and then call a() on the
 * change.
 */
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;

public final class d1_2 implements Function1 {
    public final int a;
    public final i1_2 b;

    public d1_2(i1_2 b, int a) {
        this.a = a;
        this.b = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.a) {
            case 0:
                long position = ((z0.b_2) arg).a;
                a8.n_2 adjustment = androidx.compose.foundation.text.selection.u_2.d;
                this.b.b(position, adjustment);
                return mr.q_2.a;
            case 1:
                androidx.compose.ui.input.pointer.s_2 change = (androidx.compose.ui.input.pointer.s_2) arg;
                // d runs before a() is called on the change, so the position is read from the
                // change before a() acts on it. The default branch repeats these two steps.
                this.b.d(androidx.compose.ui.input.pointer.r_2.h(change, false));
                change.a();
                return mr.q_2.a;
            default:
                androidx.compose.ui.input.pointer.s_2 change2 = (androidx.compose.ui.input.pointer.s_2) arg;
                this.b.d(androidx.compose.ui.input.pointer.r_2.h(change2, false));
                change2.a();
                return mr.q_2.a;
        }
    }
}
