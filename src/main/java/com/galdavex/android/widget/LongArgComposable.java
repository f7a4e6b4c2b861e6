/*
 * Replays a PawnsComponents.Divider call when invoked with a composer, using the stored modifier
 * and long value.
 */
package com.galdavex.android.widget;

public final class LongArgComposable implements as.d_2 {
    public final int $flags;
    public final long $textSize;
    public final androidx.compose.ui.r_2 $modifier;

    public LongArgComposable(androidx.compose.ui.r_2 modifier, long textSize, int ignored, int flags) {
        this.$modifier = modifier;
        this.$textSize = textSize;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // $flags is passed unchanged as the final argument, after the composer and the a0_2.L
        // result.
        PawnsComponents.Divider(this.$modifier, this.$textSize, (androidx.compose.runtime.n_2) obj, androidx.compose.runtime.a0_2.L(1), this.$flags);
        return mr.q_2.a;
    }
}
