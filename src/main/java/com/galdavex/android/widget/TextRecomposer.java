/*
 * Holds text, textColor, fontSize and lineHeight, and on invoke calls
 * CountdownTimerKt.TimeUnitLabel with them and the given composer.
 */
package com.galdavex.android.widget;

public final class TextRecomposer implements as.d_2 {
    public final String text;
    public final int textColor;
    public final long fontSize;
    public final float lineHeight;
    /**
     * Read only in invoke, always with bit 0 added.
     */
    public final int changedBits;
    public final int defaultBits;

    public TextRecomposer(final String text, final int textColor, final long fontSize, final float lineHeight, final int changedBits, final int defaultBits) {
        this.text = text;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        ((Number) o2).intValue();
        // The stored changed bits get bit 0 set before a0_2.L, so 4 becomes 5; defaultBits is
        // passed after the flags word without change.
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(this.changedBits | 0x1);
        final String text = this.text;
        final int textColor = this.textColor;
        final long fontSize = this.fontSize;
        final float lineHeight = this.lineHeight;
        CountdownTimerKt.TimeUnitLabel(text, textColor, fontSize, lineHeight, composer, updateChangedFlags, this.defaultBits);
        return mr.q_2.a;
    }
}
