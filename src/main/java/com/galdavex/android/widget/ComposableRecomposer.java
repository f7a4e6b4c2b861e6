/*
 * Replays a call to CountdownTimerKt.CountdownTimer with the modifier, color, label, enabled flag,
 * style and action captured at construction, using the composer passed to invoke.
 */
package com.galdavex.android.widget;

public final class ComposableRecomposer implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final long color;
    public final String label;
    public final boolean enabled;
    public final CountdownTimerColors style;
    public final as.a_2 onAction;
    /**
     * Source of the flags word; invoke always reads it with bit 0 forced on.
     */
    public final int changedBits;
    /**
     * Handed through to CountdownTimer untouched as its last argument.
     */
    public final int defaultBits;

    public ComposableRecomposer(final androidx.compose.ui.r_2 modifier, final long color, final String label, final boolean enabled, final CountdownTimerColors style, final as.a_2 onAction, final int changedBits, final int defaultBits) {
        this.modifier = modifier;
        this.color = color;
        this.label = label;
        this.enabled = enabled;
        this.style = style;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        ((Number) o2).intValue();
        // The stored changed bits get bit 0 set before conversion, so 2 becomes 3, while the
        // default mask is forwarded as is in the last position.
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(this.changedBits | 0x1);
        final androidx.compose.ui.r_2 modifier = this.modifier;
        final long color = this.color;
        final String label = this.label;
        final boolean enabled = this.enabled;
        final CountdownTimerColors style = this.style;
        final as.a_2 onAction = this.onAction;
        CountdownTimerKt.CountdownTimer(modifier, color, label, enabled, style, onAction, composer, updateChangedFlags, this.defaultBits);
        return mr.q_2.a;
    }
}
