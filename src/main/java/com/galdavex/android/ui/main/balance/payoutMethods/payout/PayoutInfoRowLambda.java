/*
 * Composable body with two variants. Variant 0 forwards a stored String and click action to
 * PayoutScreenKt.ReadMoreText. Variant 1 builds a layout node by hand with a measure policy from
 * x1_2.a. Inside it, it places an info IconButton wired to onClick only when the payout method has
 * at least one info item.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout;

import androidx.compose.runtime.n1;

import com.galdavex.android.R;
import com.galdavex.android.widget.IconButtonKt;

import e0.x1_2;
import e0.y1_2;

import java.util.Collection;

public final class PayoutInfoRowLambda implements as.d_2 {

    // Selects which composable body invoke() runs.
    public final int variant;
    /**
     * Holds a String for variant 0 and a PayoutMethodState for variant 1; invoke casts it to
     * match.
     */
    public final Object state;
    public final as.a_2 onClick;

    public PayoutInfoRowLambda(PayoutMethodState state, as.a_2 onClick) {
        this.variant = 1;
        this.state = state;
        this.onClick = onClick;
    }

    /**
     * The changed argument is not stored.
     */
    public PayoutInfoRowLambda(String text, as.a_2 onClick, int changed) {
        this.variant = 0;
        this.state = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                String text = (String) this.state;
                androidx.compose.runtime.n_2 textComposer = (androidx.compose.runtime.n_2) composerArg;
                ((Integer) changedArg).intValue();

                int textFlags = androidx.compose.runtime.a0_2.L(1);
                PayoutScreenKt.ReadMoreText(text, this.onClick, textComposer, textFlags);
                return mr.q_2.a;
            default:
                PayoutMethodState methodState = (PayoutMethodState) this.state;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                if (composerImpl.T(forceFlag, shouldRun)) {
                    androidx.compose.ui.h_2 alignment = androidx.compose.ui.d_2.k;
                    y1_2 measurePolicy = x1_2.a(e0.j_2.a, alignment, composerImpl, 48);
                    // The hash of composerImpl.T is later set on the node through a0_2.v.
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    n1 localMap = composerImpl.m();
                    androidx.compose.ui.r_2 modifier = androidx.compose.ui.l.c(composerImpl, androidx.compose.ui.o_2.b);
                    androidx.compose.ui.node.g_2.p1.getClass();
                    as.a_2 factory = androidx.compose.ui.node.f_2.b;
                    // h0 comes first. When composerImpl.S is true, l receives factory; otherwise
                    // r0 is called. The final q(true) comes after the node's setters and children.
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.r0();
                    }

                    // Measure policy, locals, key hash and modifier are set on the node in this
                    // order, with a0_2.F between the hash and the modifier.
                    androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
                    androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
                    androidx.compose.runtime.a0_2.v(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.j);
                    androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                    androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, modifier);
                    // An empty infoItems hides the button: two items show the info icon, zero
                    // leave the row empty. Both branches call d0 with their own key before the
                    // shared q(false).
                    if (!((Collection) methodState.payoutMethod.infoItems).isEmpty()) {
                        composerImpl.d0(679464405);
                        IconButtonKt.IconButton(null, R.drawable.ic_info_outline, 0.0F, 0L, 0.0F, 0L, false, this.onClick, composerImpl, 0, 125);
                    } else {
                        composerImpl.d0(672252534);
                    }

                    composerImpl.q(false);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }

                return mr.q_2.a;
        }
    }
}
