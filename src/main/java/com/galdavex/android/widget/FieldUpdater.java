/*
 * Stores the arguments of a PawnsArrowButton.ArrowButtonContent call and repeats that call when
 * invoked with a composer, returning mr.q_2.a. The stored change mask, with its lowest bit set, is
 * forwarded in place of the integer given to invoke.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FieldUpdater implements as.d_2 {
    public final int $textResId;
    public final int $hintResId;
    public final as.a_2 $onValueChange;
    public final Modifier $modifier;
    public final e0.r1_2 $colors;
    public final boolean $enabled;
    public final boolean $readOnly;
    /**
     * Masks from the original call: changed gets its lowest bit set on replay (0 becomes 1), while
     * default is forwarded unchanged.
     */
    public final int $$changed;
    public final int $$default;

    public FieldUpdater(int textResId, int hintResId, as.a_2 onValueChange, Modifier modifier, e0.r1_2 paddingValues, boolean enabled, boolean readOnly, int $$changed_, int $$default_) {
        this.$textResId = textResId;
        this.$hintResId = hintResId;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        // The constructor's paddingValues parameter is kept in the field named colors and passed
        // in that same position to ArrowButtonContent.
        this.$colors = paddingValues;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$$changed = $$changed_;
        this.$$default = $$default_;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        PawnsArrowButton.ArrowButtonContent(
                this.$textResId,
                this.$hintResId,
                this.$onValueChange,
                this.$modifier,
                this.$colors,
                this.$enabled,
                this.$readOnly,
                $composer,
                androidx.compose.runtime.a0_2.L(this.$$changed | 1),
                this.$$default
        );
        return mr.q_2.a;
    }
}
