/*
 * Chains a b_2 that wraps the given requester onto the modifier.
 */
package androidx.compose.foundation.relocation;

import androidx.compose.ui.r_2;

public abstract class d_2 {
    public static final r_2 a(r_2 modifier, a_2 requester) {
        return modifier.k(new b_2(requester));
    }
}
