/*
 * Captures a modifier, a graphics.w0_2 value and a long for AppText.ProgressIndicator, and repeats
 * that call with the composer given to invoke.
 */
package com.galdavex.android.widget;

public final class ProgressRecomposer implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final androidx.compose.ui.graphics.w0_2 brush;
    public final long size;
    public final int changedBits;
    public final int defaultBits;

    public ProgressRecomposer(final androidx.compose.ui.r_2 modifier, final androidx.compose.ui.graphics.w0_2 brush, final long size, final int changedBits, final int defaultBits) {
        this.modifier = modifier;
        this.brush = brush;
        this.size = size;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The first argument must be the composer type and the second a Number, or a
     * ClassCastException is thrown.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        ((Number) o2).intValue();
        // Bit 0 is forced on before a0_2.L, so stored 0 becomes 1; the default mask follows the
        // flags word unchanged as the last argument.
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(this.changedBits | 0x1);
        final androidx.compose.ui.r_2 modifier = this.modifier;
        final androidx.compose.ui.graphics.w0_2 brush = this.brush;
        final long size = this.size;
        AppText.ProgressIndicator(modifier, brush, size, composer, updateChangedFlags, this.defaultBits);
        return mr.q_2.a;
    }
}
