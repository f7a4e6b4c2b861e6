/*
 * Repeats a PawnsComponents.ColumnPadding call with the stored scope, the enabled and selected
 * flags and both masks, and returns mr.q_2.a.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;

public final class LabelUpdater implements as.d_2 {
    /**
     * Holds the constructor's scope argument despite its name, and is passed as the first argument
     * of ColumnPadding.
     */
    public final e0.b0_2 $colors;
    public final boolean $enabled;
    public final boolean $selected;
    public final int $$changed;
    public final int $$default;

    public LabelUpdater(e0.b0_2 scope, boolean enabled, boolean selected, int changed, int defaults) {
        this.$colors = scope;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Only the change mask gets its lowest bit set before a0_2.L; the default mask is
        // forwarded unchanged.
        PawnsComponents.ColumnPadding(this.$colors, this.$enabled, this.$selected, (Composer) composerArg,
                androidx.compose.runtime.a0_2.L(this.$$changed | 1), this.$$default);
        return mr.q_2.a;
    }
}
