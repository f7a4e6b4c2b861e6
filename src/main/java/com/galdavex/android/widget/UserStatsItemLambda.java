/*
 * Holds one UserStatsItem with its text colour, highlight flag and click callback, and on invoke
 * passes them with the composer to AppText.StatsItem; the constructor's int is dropped, so the
 * flag word is always a0_2.L(1).
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.user.UserStatsItem;

public final class UserStatsItemLambda implements as.d_2 {
    public final UserStatsItem item;
    public final long textColor;
    public final boolean highlighted;
    public final as.a_2 onClick;

    public UserStatsItemLambda(UserStatsItem item, long textColor, boolean highlighted, as.a_2 onClick, int i) {
        this.item = item;
        this.textColor = textColor;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        AppText.StatsItem(this.item, this.textColor, this.highlighted, this.onClick, composer, androidx.compose.runtime.a0_2.L(1));
        return mr.q_2.a;
    }
}
