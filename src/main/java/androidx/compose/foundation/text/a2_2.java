/*
 * Restart callback for composable calls. Each invoke re-runs one of four calls with the three
 * stored arguments and the stored changed value, and a selects which call. The changed value
 * passed on is L of the stored b with its low bit set, and the changed argument that invoke
 * receives is only unboxed.
 */
package androidx.compose.foundation.text;

import androidx.lifecycle.Lifecycle$Event;

import kotlin.jvm.functions.Function1;

public final class a2_2 implements as.d_2 {
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int b;

    /**
     * Watch the parameter order: the first parameter is the changed value kept in b, and the
     * second is the kind kept in a.
     */
    public a2_2(int changed, int kind, Object first, Object second, Object third) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.e = third;
        this.b = changed;
    }

    @Override // as.d_2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.a) {
            case 0: {
                e2_2 state = (e2_2) this.c;
                Object[] keys = (Object[]) this.d;
                Function1 callback = (Function1) this.e;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
                ((Integer) changedObj).intValue();
                // Re-runs e2_2.b with the stored keys and callback. The incoming changed argument
                // is ignored in favour of the stored one.
                state.b(keys, callback, composer, androidx.compose.runtime.a0_2.L(this.b | 1));
                break;
            }
            case 1: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
                ((Integer) changedObj).getClass();
                bg.b_2.e((Lifecycle$Event) this.c, (androidx.lifecycle.v_2) this.d, (as.a_2) this.e, composer, androidx.compose.runtime.a0_2.L(this.b | 1));
                break;
            }
            case 2: {
                androidx.compose.runtime.internal.a_2 lambda = (androidx.compose.runtime.internal.a_2) this.c;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
                ((Integer) changedObj).intValue();
                // In this branch the low bit is set on L's result rather than on its input before
                // the lambda receives both stored arguments.
                int changed = androidx.compose.runtime.a0_2.L(this.b) | 1;
                lambda.e(this.d, this.e, composer, changed);
                break;
            }
            default: {
                x0.d_2 holder = (x0.d_2) this.c;
                androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) this.e;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
                ((Integer) changedObj).getClass();
                int changed = androidx.compose.runtime.a0_2.L(this.b | 1);
                // The holder's f receives the stored key object and content lambda, with the flags
                // computed as in the first two branches.
                holder.f(this.d, content, composer, changed);
                break;
            }
        }
        return mr.q_2.a;
    }
}
