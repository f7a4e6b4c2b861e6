/*
 * Replays a PawnsComponents.PayoutOptionCard call when invoked with a composer. The stored
 * modifier, long padding, enabled flag and three content slots are passed through in constructor
 * order.
 */
package com.galdavex.android.widget;

public final class SurveyCardComposable implements as.d_2 {
    public final as.d_2 $bottomContent;
    public final boolean $enabled;
    public final int $flags;
    public final as.d_2 $leadingContent;
    public final androidx.compose.ui.r_2 $modifier;
    public final long $padding;
    public final int $payload;
    public final as.d_2 $trailingContent;

    public SurveyCardComposable(androidx.compose.ui.r_2 modifier, long padding, boolean enabled, as.d_2 leadingContent, as.d_2 trailingContent, as.d_2 bottomContent, int payload, int flags) {
        this.$modifier = modifier;
        this.$padding = padding;
        this.$enabled = enabled;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$bottomContent = bottomContent;
        this.$payload = payload;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only $payload gets the low bit and goes through a0_2.L; $flags is passed unchanged as
        // the last argument. Swapping these two constructor arguments would change which value is
        // altered.
        PawnsComponents.PayoutOptionCard(this.$modifier, this.$padding, this.$enabled, this.$leadingContent, this.$trailingContent, this.$bottomContent, (androidx.compose.runtime.n_2) obj, androidx.compose.runtime.a0_2.L(this.$payload | 1), this.$flags);
        return mr.q_2.a;
    }
}
