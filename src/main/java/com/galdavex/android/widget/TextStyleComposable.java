/*
 * Replays a PawnsWidgets.LinearProgressBar call when invoked with a composer, using the stored
 * modifier, two long colour values and a float height.
 */
package com.galdavex.android.widget;

public final class TextStyleComposable implements as.d_2 {
    public final int $flags;
    public final float $height;
    public final long $lineColor;
    public final long $progressColor;
    public final int $payload;
    public final androidx.compose.ui.r_2 $modifier;

    public TextStyleComposable(androidx.compose.ui.r_2 modifier, long lineColor, float height, long progressColor, int payload, int flags) {
        this.$height = height;
        this.$modifier = modifier;
        this.$lineColor = lineColor;
        this.$progressColor = progressColor;
        this.$payload = payload;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The callee takes height and flags first and the modifier last, unlike the constructor's
        // order. $payload gets the low bit and goes through a0_2.L, while $flags is passed
        // unchanged.
        PawnsWidgets.LinearProgressBar(this.$height, androidx.compose.runtime.a0_2.L(this.$payload | 1), this.$flags, this.$lineColor, this.$progressColor, (androidx.compose.runtime.n_2) obj, this.$modifier);
        return mr.q_2.a;
    }
}
