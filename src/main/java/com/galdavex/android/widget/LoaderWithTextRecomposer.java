/*
 * Captures the arguments of PawnsComponents.SecondaryButton (a label, click action, modifier,
 * enabled flag, size, loader style, colors, shape, optional count, visibility and content
 * modifier) and replays that call with a supplied composer. Two flag words are derived from two
 * stored bit sets, and a default mask follows them unchanged.
 */
package com.galdavex.android.widget;

public final class LoaderWithTextRecomposer implements as.d_2 {
    public final String label;
    public final as.a_2 onClick;
    public final androidx.compose.ui.r_2 modifier;
    public final boolean enabled;
    public final long size;
    public final PawnsLoaderStyle loaderStyle;
    public final androidx.compose.material3.c_2 colors;
    public final q1.m0_2 shape;
    /**
     * Boxed, so it can be null; it is passed through as the same Integer object without unboxing,
     * so a null here raises nothing in this class.
     */
    public final Integer count;
    public final boolean visible;
    public final androidx.compose.ui.g_2 contentModifier;
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;

    public LoaderWithTextRecomposer(final String label, final as.a_2 onClick, final androidx.compose.ui.r_2 modifier, final boolean enabled, final long size, final PawnsLoaderStyle loaderStyle, final androidx.compose.material3.c_2 colors, final q1.m0_2 shape, final Integer count, final boolean visible, final androidx.compose.ui.g_2 contentModifier, final int changedBits, final int changedBits2, final int defaultBits) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.size = size;
        this.loaderStyle = loaderStyle;
        this.colors = colors;
        this.shape = shape;
        this.count = count;
        this.visible = visible;
        this.contentModifier = contentModifier;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    /**
     * Casts its first argument to the composer type and requires the second to be a Number.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        ((Number) o2).intValue();
        // Only the first word gets bit 0 forced, so stored bits 2 and 2 give inputs 3 and 2 to
        // a0_2.L.
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(this.changedBits | 0x1);
        final int updateChangedFlags2 = androidx.compose.runtime.a0_2.L(this.changedBits2);
        final String label = this.label;
        final as.a_2 onClick = this.onClick;
        final androidx.compose.ui.r_2 modifier = this.modifier;
        final boolean enabled = this.enabled;
        final long size = this.size;
        final PawnsLoaderStyle loaderStyle = this.loaderStyle;
        final androidx.compose.material3.c_2 colors = this.colors;
        final q1.m0_2 shape = this.shape;
        final Integer count = this.count;
        final boolean visible = this.visible;
        final androidx.compose.ui.g_2 contentModifier = this.contentModifier;
        // Passed after the composer and both flag words, as the final argument.
        final int defaultBits = this.defaultBits;
        PawnsComponents.SecondaryButton(label, onClick, modifier, enabled, size, loaderStyle, colors, shape, count, visible, contentModifier, composer, updateChangedFlags, updateChangedFlags2, defaultBits);
        return mr.q_2.a;
    }
}
