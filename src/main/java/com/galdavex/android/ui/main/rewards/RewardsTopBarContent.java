/*
 * Draws the rewards top bar as a full-width row. The row holds a title text from
 * R.string.title_rewards in the theme's title style, then a RewardsActionContent passed to
 * androidx.compose.animation.m.c with the state's actionVisible. shouldRun and the low bit of
 * changed feed the T call, whose result chooses between drawing the row and calling W.
 */
package com.galdavex.android.ui.main.rewards;

import androidx.compose.material3.z3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1;

import com.galdavex.android.R;

import common.UnitValue;

import composition.ComposeLambdas;

import functions.Lambda0;
import functions.Lambda2;

import layout.Arrangements;
import layout.RowLayout;
import layout.RowPolicy;
import layout.RowScopeImpl;
import layout.SizeModifier;

import resources.StringResources;

import theme.AppTypography;
import theme.ThemeLocals;

public final class RewardsTopBarContent implements Lambda2 {
    public final RewardsState state;
    public final Lambda0 onAction;

    public RewardsTopBarContent(final RewardsState rewardsState, final Lambda0 function0) {
        this.state = rewardsState;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(final Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // shouldRun is false only when changed & 3 is 2: changed 6 gives 2 and false, while
        // changed 7 gives 3 and true.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceFlag, shouldRun)) {
            androidx.compose.ui.r_2 modifier = SizeModifier.fillWidth(androidx.compose.ui.o_2.b, 1.0f);
            androidx.compose.ui.h_2 verticalAlignment = androidx.compose.ui.d_2.k;
            RowPolicy measurePolicy = RowLayout.measurePolicy(Arrangements.rowDefault, verticalAlignment, composerImpl, 54);
            // hashCode is Long.hashCode of the long field composerImpl.T, read before the row node
            // is set up.
            int hashCode = Long.hashCode(composerImpl.T);
            n1 localMap = composerImpl.m();
            androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composerImpl, modifier);
            Lambda0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            // Create the row node while inserting, otherwise reuse the existing one.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            // After the S branch and before the children, five calls run in this order:
            // measurePolicy, localMap, the hash, f_2.k alone, then the materialized modifier.
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
            androidx.compose.runtime.a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized);
            // The title style is the title field of the AppTypography that k returns for
            // ThemeLocals.typography.
            z3_2.b(StringResources.stringResource(R.string.title_rewards, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((AppTypography) composerImpl.k(ThemeLocals.typography)).title, composerImpl, 0, 24960, 110590);
            RewardsState rewardsState = this.state;
            boolean actionVisible = rewardsState.actionVisible;
            // actionVisible and this content both come from the same state; the content also gets
            // onAction and selector 2.
            androidx.compose.runtime.internal.a_2 actionContent = ComposeLambdas.rememberLambda(75493703, new RewardsActionContent(2, rewardsState, this.onAction), composerImpl);
            androidx.compose.animation.m.c(RowScopeImpl.INSTANCE, actionVisible, null, null, null, null, actionContent, composerImpl, 1572870, 30);
            // q(true) runs only on the path that called h0; the else branch calls W alone.
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return UnitValue.INSTANCE;
    }
}
