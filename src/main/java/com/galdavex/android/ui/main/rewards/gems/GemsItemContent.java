/*
 * Restart lambda for the two gems views that take a data argument. Kind 0 calls showHistoryItem
 * with item as a GemsHistoryItem, and any other kind calls showGemsBalance with item as a
 * RewardsState. Both paths pass a0_2.L(1) as the changed flags.
 */
package com.galdavex.android.ui.main.rewards.gems;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.dto.gems.GemsHistoryItem;
import com.galdavex.android.ui.main.rewards.RewardsState;

public final class GemsItemContent implements as.d_2 {
    public final int kind;
    public final Object item;

    /**
     * item must match kind, or the cast in invoke throws a ClassCastException.
     */
    public GemsItemContent(Object item, int changed, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                GemsHistoryItem historyItem = (GemsHistoryItem) this.item;
                Composer composer = (Composer) composerArg;
                GemsContentViews.showHistoryItem(historyItem, composer, a0_2.L(1));
                break;
            }
            default: {
                RewardsState state = (RewardsState) this.item;
                Composer composer = (Composer) composerArg;
                GemsContentViews.showGemsBalance(state, composer, a0_2.L(1));
                break;
            }
        }
        return mr.q_2.a;
    }
}
