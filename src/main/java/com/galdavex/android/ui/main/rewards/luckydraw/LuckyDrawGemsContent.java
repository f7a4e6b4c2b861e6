/*
 * Toolbar wallet content for the gems balance. It shows state.gems.amount as text with the gem
 * drawable, passes gemsLoading as the loading flag and forwards onClick.
 */
package com.galdavex.android.ui.main.rewards.luckydraw;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.widget.PawnsToolbarWalletKt;

public final class LuckyDrawGemsContent implements app.compose.Function2 {

    public final com.galdavex.android.ui.main.rewards.RewardsState rewardsState;
    public final app.compose.Function0 onClick;

    public LuckyDrawGemsContent(com.galdavex.android.ui.main.rewards.RewardsState rewardsState,
            app.compose.Function0 onClick) {
        this.rewardsState = rewardsState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int changedInt = (Integer) changed;

        // T gets false only when the low two bits of changed equal 2 (binary 10); with 3 or 1 it
        // gets true. When T returns false, the else branch calls W and PawnsToolbarWallet is not
        // called.
        int i = changedInt & 3;
        boolean z = i != 2;
        int i2 = changedInt & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer2;

        if (composerImpl.T(i2, z)) {
            com.galdavex.android.ui.main.rewards.RewardsState state = this.rewardsState;

            // The amount goes through String.valueOf, so 1200 shows as "1200" with no grouping.
            String strValueOf = String.valueOf(state.gems.amount);
            boolean isLoadingGems = state.gemsLoading;

            PawnsToolbarWalletKt.PawnsToolbarWallet(null, strValueOf, null, new PawnsImageSource.Drawable(R.drawable.ic_quest_gems), false, isLoadingGems, this.onClick, composerImpl, 0, 109);
        } else {
            composerImpl.W();
        }

        return core.Unit.INSTANCE;
    }
}
