/*
 * Holds seven values for AppText.GradientBox and, when invoked with a composer, calls GradientBox
 * with them in constructor order, then returns mr.q_2.a.
 */
package com.galdavex.android.widget;

public final class BoxRecomposer implements as.d_2 {
    public final float width;
    public final int color;
    public final androidx.compose.ui.r_2 modifier;
    public final long startColor;
    public final long endColor;
    public final float radius;
    public final float strokeWidth;

    public BoxRecomposer(final float width, final int color, final androidx.compose.ui.r_2 modifier, final long startColor, final long endColor, final float radius, final float strokeWidth, final int n) {
        this.width = width;
        this.color = color;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
    }

    /**
     * Casts the first argument to the composer type and passes it on, and the second argument must
     * be a Number or a ClassCastException is thrown. The flags argument is always built from the
     * constant 1, so no bits from the caller or the constructor reach GradientBox.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        ((Number) o2).intValue();
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(1);
        final float width = this.width;
        final int color = this.color;
        final androidx.compose.ui.r_2 modifier = this.modifier;
        final long startColor = this.startColor;
        final long endColor = this.endColor;
        final float radius = this.radius;
        final float strokeWidth = this.strokeWidth;
        AppText.GradientBox(width, color, modifier, startColor, endColor, radius, strokeWidth, composer, updateChangedFlags);
        return mr.q_2.a;
    }
}
