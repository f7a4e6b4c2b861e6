/*
 * Composable lambda with three behaviours chosen by kind. Kind 0 comes from the no-argument
 * constructor, is wrapped in GemsComposables.loadErrorContent and draws the points tab label. Kind
 * 1 calls showLoadError again with a0_2.L(1), and every kind above 1 calls showEmptyHistory the
 * same way.
 */
package com.galdavex.android.ui.main.rewards.gems;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.R;
import com.galdavex.android.widget.PawnsComponents;

import mr.q_2;

import theme.AppTypography;
import theme.ThemeLocals;

public final class GemsPanelContent implements as.d_2 {
    public final int kind;

    public GemsPanelContent() {
        kind = 0;
    }

    /**
     * GemsContentViews uses kind 1 from showLoadError and kind 2 from showEmptyHistory.
     */
    public GemsPanelContent(int changed, int kind) {
        this.kind = kind;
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
                    // The label fills the quests_points_tab placeholder with the localized
                    // currency name and uses the tabLabel typography.
                    String text = ch.b_2.U(R.string.quests_points_tab, new Object[]{ch.b_2.T(R.string.quests_currency_name, composerImpl)}, composerImpl);
                    PawnsComponents.StyledText(text, null, 0L, 0L, 0L, 0L, 3, 0L, 2, false, 1, ((AppTypography) composerImpl.k(ThemeLocals.typography)).tabLabel, null, null, false, false, composerImpl, 0, 24960, 2042878);
                } else {
                    composerImpl.W();
                }
                return q_2.a;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                GemsContentViews.showLoadError(a0_2.L(1), composer);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                GemsContentViews.showEmptyHistory(a0_2.L(1), composer);
                break;
            }
        }
        return q_2.a;
    }
}
