/*
 * Renders one of four small composable pieces, chosen by switching_field, each tied to the
 * onInfoClick$delegate callback. Values 0, 1 and 2 forward the callback to
 * TwoFactorAuthComposables.DisableCard, EnabledSuccessDialog and DisabledSuccessDialog, each with
 * a0_2.L(1). Any other value, including the 3 set by the one-argument constructor, lays out a node
 * holding an IconButton with the info outline icon that receives the same callback.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n1;
import androidx.compose.ui.platform.h1_2;

import com.galdavex.android.R;
import com.galdavex.android.widget.IconButtonKt;

import e0.x1_2;
import e0.y1_2;

public final class TwoFactorInfoContent implements as.d_2 {
    public final int switching_field;
    public final as.a_2 onInfoClick$delegate;

    /**
     * flags is not stored; only switchingField and onInfoClick are kept.
     */
    public TwoFactorInfoContent(int flags, int switchingField, as.a_2 onInfoClick) {
        this.switching_field = switchingField;
        this.onInfoClick$delegate = onInfoClick;
    }

    /**
     * Fixes switching_field at 3, which matches no case and so selects the default branch.
     */
    public TwoFactorInfoContent(as.a_2 onInfoClick) {
        this.switching_field = 3;
        this.onInfoClick$delegate = onInfoClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.switching_field) {
            default: {
                // Row holding the info icon button
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // A changed value of 2 gives false, while 0, 1 and 3 give true. T receives this
                // result along with bit 0 of changed.
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(changed & 1, shouldRender)) {
                    androidx.compose.ui.h_2 verticalAlignment = androidx.compose.ui.d_2.k;
                    y1_2 rowMeasurePolicy = x1_2.a(e0.j_2.a, verticalAlignment, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.T);
                    n1 localMap = composerImpl.m();
                    androidx.compose.ui.o_2 modifier = androidx.compose.ui.o_2.b;
                    androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composerImpl, modifier);
                    androidx.compose.ui.node.g_2.p1.getClass();
                    as.a_2 factory = androidx.compose.ui.node.f_2.b;
                    composerImpl.h0();
                    // composerImpl.S decides whether l(factory) or r0() runs. The a0_2 calls after
                    // it pass the measure policy, local map, key hash and materialized modifier
                    // with their f_2 keys, in that order.
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.r0();
                    }
                    a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, rowMeasurePolicy);
                    a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
                    a0_2.v(composerImpl, keyHash, androidx.compose.ui.node.f_2.j);
                    a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                    a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized);
                    // The IconButton receives the base modifier joined with
                    // "TwoFactorSettings:Info" through h1_2.A, the ic_info_outline drawable and
                    // onInfoClick$delegate. The other arguments are fixed zeros and false, with
                    // flags 6 and 124.
                    IconButtonKt.IconButton(h1_2.A(modifier, "TwoFactorSettings:Info"), R.drawable.ic_info_outline, 0.0f, 0L, 0.0f, 0L, false, this.onInfoClick$delegate, composerImpl, 6, 124);
                    composerImpl.q(true);
                    break;
                } else {
                    composerImpl.W();
                    break;
                }
            }
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                TwoFactorAuthComposables.DisableCard(this.onInfoClick$delegate, composer, a0_2.L(1));
                break;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                TwoFactorAuthComposables.EnabledSuccessDialog(this.onInfoClick$delegate, composer, a0_2.L(1));
                break;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                TwoFactorAuthComposables.DisabledSuccessDialog(this.onInfoClick$delegate, composer, a0_2.L(1));
                break;
            }
        }
        return mr.q_2.a;
    }
}
