/*
 * Repeats a PawnsComponents.ColumnGap call with the stored scope and weight, setting the lowest
 * bit of the change mask before a0_2.L, and returns mr.q_2.a.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;

public final class WeightUpdater implements as.d_2 {
    /**
     * Holds the constructor's scope argument even though it is named colors.
     */
    public final e0.b0_2 $colors;
    public final float $weight;
    public final int $$changed;

    public WeightUpdater(e0.b0_2 scope, float weight, int $$changed_) {
        this.$colors = scope;
        this.$weight = weight;
        this.$$changed = $$changed_;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        PawnsComponents.ColumnGap(this.$colors, this.$weight, (Composer) composerArg, androidx.compose.runtime.a0_2.L(this.$$changed | 1));
        return mr.q_2.a;
    }
}
