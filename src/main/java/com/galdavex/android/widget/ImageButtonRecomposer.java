/*
 * Captures the arguments of PawnsWidgets.ImageLabelRow (an image source, title and subtitle, a
 * text style and a button source) and repeats that call when invoked with a composer. The changed
 * bits feed the flags word, and the default mask is forwarded unchanged as the last argument.
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;

public final class ImageButtonRecomposer implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final PawnsImageSource imageSource;
    public final String title;
    public final String subtitle;
    public final e0.r1_2 textStyle;
    public final PawnsButtonSource buttonSource;
    public final int changedBits;
    /**
     * Forwarded to ImageLabelRow as its last argument without change.
     */
    public final int defaultBits;

    public ImageButtonRecomposer(final androidx.compose.ui.r_2 modifier, final PawnsImageSource imageSource, final String title, final String subtitle, final e0.r1_2 textStyle, final PawnsButtonSource buttonSource, final int changedBits, final int defaultBits) {
        this.modifier = modifier;
        this.imageSource = imageSource;
        this.title = title;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.buttonSource = buttonSource;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The first argument must be the composer type and the second a Number; otherwise a
     * ClassCastException is thrown before ImageLabelRow is called.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        ((Number) o2).intValue();
        // Bit 0 is always set before conversion: stored bits 6 give 7, and stored bits 7 stay 7.
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(this.changedBits | 0x1);
        final androidx.compose.ui.r_2 modifier = this.modifier;
        final PawnsImageSource imageSource = this.imageSource;
        final String title = this.title;
        final String subtitle = this.subtitle;
        final e0.r1_2 textStyle = this.textStyle;
        final PawnsButtonSource buttonSource = this.buttonSource;
        final int defaultBits = this.defaultBits;
        PawnsWidgets.ImageLabelRow(modifier, imageSource, title, subtitle, textStyle, buttonSource, composer, updateChangedFlags, defaultBits);
        return mr.q_2.a;
    }
}
