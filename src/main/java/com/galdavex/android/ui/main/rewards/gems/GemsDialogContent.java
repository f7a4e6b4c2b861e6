/*
 * Two-argument composable lambda behind the gems dialog's top bar. showGemsDialog builds it with
 * kind 1, which draws a PayoutOptionCard. That card gets GemsComposables.loadErrorContent, plus a
 * kind 0 instance of this class wrapped by u0.c_2.d. Kind 0 draws the close text button that runs
 * onClose. Both kinds decide whether to draw the same way: bit 0 of changed, and whether its low
 * two bits differ from 2, go to T, with W called otherwise.
 */
package com.galdavex.android.ui.main.rewards.gems;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.galdavex.android.R;
import com.galdavex.android.widget.PawnsComponents;

import mr.q_2;

import q1.m0_2;

import theme.AppTypography;
import theme.ThemeLocals;

public final class GemsDialogContent implements as.d_2 {
    public final int kind;
    public final as.a_2 onClose;

    public GemsDialogContent(int kind, as.a_2 onClose) {
        this.kind = kind;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(flags, changedParams)) {
                    m0_2 textStyle = ((AppTypography) composerImpl.k(ThemeLocals.typography)).buttonLabel;
                    androidx.compose.ui.g_2 alignment = androidx.compose.ui.d_2.o;
                    // The button label is common_close, styled with the theme's buttonLabel
                    // typography.
                    PawnsComponents.PawnsTextButton(R.string.common_close, onClose, null, false, 0L, null, null, textStyle, false, alignment, composerImpl, 3072, 384, 3572);
                } else {
                    composerImpl.W();
                }
                return q_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(flags, changedParams)) {
                    // The inner kind 0 instance shares this onClose, so its close button invokes
                    // the callback given to showGemsDialog.
                    androidx.compose.runtime.internal.a_2 content = u0.c_2.d(197361031, new GemsDialogContent(0, onClose), composerImpl);
                    PawnsComponents.PayoutOptionCard(null, 0L, false, null, GemsComposables.loadErrorContent, content, composerImpl, 221184, 15);
                } else {
                    composerImpl.W();
                }
                return q_2.a;
            }
        }
    }
}
