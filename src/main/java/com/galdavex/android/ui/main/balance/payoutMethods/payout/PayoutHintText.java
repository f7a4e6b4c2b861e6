/*
 * Composable body that shows the payout method's description as secondary-coloured text in the
 * theme's body style, or calls W() when composerImpl.T declines to run.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout;

import com.galdavex.android.widget.PawnsComponents;

import e0.p1_2;

import palette.AppColors;

import q1.m0_2;

import theme.AppTypography;
import theme.ThemeLocals;

public final class PayoutHintText implements as.d_2 {
    /**
     * Although named viewModel, this field holds a PayoutMethodState; each run reads
     * payoutMethod.description from it.
     */
    public final PayoutMethodState viewModel;

    public PayoutHintText(PayoutMethodState viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        if (composerImpl.T(forceFlag, shouldRun)) {
            androidx.compose.ui.r_2 modifier = p1_2.v(androidx.compose.ui.o_2.b, 0.0F, 5, 0.0F, 0.0F, 13);
            String text = this.viewModel.payoutMethod.description;
            // Typography and colours come from composerImpl.k with ThemeLocals.LocalTypography and
            // LocalColors, not from the state.
            m0_2 textStyle = ((AppTypography) composerImpl.k(ThemeLocals.LocalTypography)).body;

            PawnsComponents.StyledText(text, modifier, ((AppColors) composerImpl.k(ThemeLocals.LocalColors)).secondaryText(), 0L, 0L, 0L, 3, 0L, 2, false, 1, textStyle, null, null, false, false, composerImpl, 48, 24960, 2042872);
        } else {
            composerImpl.W();
        }

        return mr.q_2.a;
    }
}
