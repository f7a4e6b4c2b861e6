/*
 * Modifier node that keeps a requester in o. When the requester is a c_2, K0 calls j and then b on
 * that requester's a, passing this node, and L0 calls only j. A requester of any other type is
 * stored but never passed anywhere.
 */
package androidx.compose.foundation.relocation;

import androidx.compose.ui.q_2;

public final class e_2 extends q_2 {
    public a_2 o;

    @Override // androidx.compose.ui.q_2
    public final boolean H0() {
        return false;
    }

    @Override // androidx.compose.ui.q_2
    public final void K0() {
        a_2 requester = this.o;
        if (requester instanceof c_2) {
            ((c_2) requester).a.j(this);
        }
        if (requester instanceof c_2) {
            ((c_2) requester).a.b(this);
        }
        this.o = requester;
    }

    @Override // androidx.compose.ui.q_2
    public final void L0() {
        a_2 requester = this.o;
        if (requester instanceof c_2) {
            ((c_2) requester).a.j(this);
        }
    }
}
