/*
 * Disposable handle that, when a is called, removes callback b from the c collection of the e2_2
 * it was created for.
 */
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;

public final class c2_2 implements androidx.compose.runtime.k0_2 {
    public final Function1 b;
    public final e2_2 a;

    public c2_2(e2_2 a, Function1 b) {
        this.a = a;
        this.b = b;
    }

    @Override // androidx.compose.runtime.k0_2
    public final void a() {
        this.a.c.remove(this.b);
    }
}
