/*
 * Captures the full argument list of PawnsComponents.OutlinedButton, including two sets of bits
 * and a default mask, and replays that call when invoked with a composer. Each invocation builds
 * fresh flag words from the stored bits and passes the other fields unchanged, in the order the
 * constructor took them.
 */
package com.galdavex.android.widget;

public final class ButtonRowRecomposer implements as.d_2 {
    public final int variant;
    public final as.a_2 onClick;
    public final androidx.compose.ui.r_2 modifier;
    public final boolean enabled;
    public final boolean loading;
    public final boolean checked;
    public final PawnsLoaderStyle loaderStyle;
    public final long color;
    public final androidx.compose.material3.c_2 colors;
    public final q1.m0_2 shape;
    public final e0.r1_2 elevation;
    public final boolean visible;
    /**
     * Bits for the first flags word; invoke sets bit 0 before converting them.
     */
    public final int changedBits;
    /**
     * Bits for the second flags word, converted with no bit forced.
     */
    public final int changedBits2;
    /**
     * Passed to OutlinedButton as its last argument exactly as stored, with no conversion.
     */
    public final int defaultBits;

    public ButtonRowRecomposer(final int variant, final as.a_2 onClick, final androidx.compose.ui.r_2 modifier, final boolean enabled, final boolean loading, final boolean checked, final PawnsLoaderStyle loaderStyle, final long color, final androidx.compose.material3.c_2 colors, final q1.m0_2 shape, final e0.r1_2 elevation, final boolean visible, final int changedBits, final int changedBits2, final int defaultBits) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.checked = checked;
        this.loaderStyle = loaderStyle;
        this.color = color;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.visible = visible;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    /**
     * The first argument must be the composer type and the second a Number, or the casts throw
     * ClassCastException before OutlinedButton is called.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        ((Number) o2).intValue();
        // Bit 0 is set here, so stored bits 4 become 5 before a0_2.L; the second word below gets
        // no such bit, so the two words are not treated alike.
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(this.changedBits | 0x1);
        final int updateChangedFlags2 = androidx.compose.runtime.a0_2.L(this.changedBits2);
        final int variant = this.variant;
        final as.a_2 onClick = this.onClick;
        final androidx.compose.ui.r_2 modifier = this.modifier;
        final boolean enabled = this.enabled;
        final boolean loading = this.loading;
        final boolean checked = this.checked;
        final PawnsLoaderStyle loaderStyle = this.loaderStyle;
        final long color = this.color;
        final androidx.compose.material3.c_2 colors = this.colors;
        final q1.m0_2 shape = this.shape;
        final e0.r1_2 elevation = this.elevation;
        final boolean visible = this.visible;
        PawnsComponents.OutlinedButton(variant, onClick, modifier, enabled, loading, checked, loaderStyle, color, colors, shape, elevation, visible, composer, updateChangedFlags, updateChangedFlags2, this.defaultBits);
        return mr.q_2.a;
    }
}
