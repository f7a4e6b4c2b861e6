/*
 * Replays a PawnsComponents.ColumnWeighted call when invoked with a composer, using the stored
 * column scope and spacing.
 */
package com.galdavex.android.widget;

public final class FloatArgComposable implements as.d_2 {
    public final float $spacing;
    public final int $flags;
    public final int $changed;
    public final e0.b0_2 $columnScope;

    public FloatArgComposable(e0.b0_2 columnScope, float spacing, int changed, int flags) {
        this.$columnScope = columnScope;
        this.$spacing = spacing;
        this.$changed = changed;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // $changed gets its low bit set and passes through a0_2.L, while $flags is passed
        // unchanged as the last argument. For $changed 2, the value sent is 3.
        PawnsComponents.ColumnWeighted(this.$columnScope, this.$spacing, (androidx.compose.runtime.n_2) obj, androidx.compose.runtime.a0_2.L(this.$changed | 1), this.$flags);
        return mr.q_2.a;
    }
}
