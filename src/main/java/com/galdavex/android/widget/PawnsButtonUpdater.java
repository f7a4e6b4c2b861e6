/*
 * Stores the arguments of a PawnsButtonComposables.PawnsButton call and repeats it when invoked
 * with a composer, returning mr.q_2.a. PawnsButton creates one at its end from the values it
 * resolved, so a replay receives the defaulted modifier, colours and expanded flag rather than the
 * caller's originals.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;

public final class PawnsButtonUpdater implements as.d_2 {
    public final Modifier $modifier;
    public final String $title;
    public final String $subtitle;
    public final long $backgroundColor;
    public final long $contentColor;
    public final PawnsImageSource $image;
    public final boolean $expanded;
    /**
     * Named disabled, but passed to PawnsButton in its enabled position.
     */
    public final boolean $disabled;
    public final PawnsButtonSource.Primary $style;
    public final int $$changed;
    public final int $$default;

    public PawnsButtonUpdater(Modifier modifier, String title, String subtitle, long backgroundColor, long contentColor, PawnsImageSource image, boolean expanded, boolean disabled, PawnsButtonSource.Primary style, int changed, int defaults) {
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$image = image;
        this.$expanded = expanded;
        this.$disabled = disabled;
        this.$style = style;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The lowest bit is ORed into the stored change mask before a0_2.L, while the default mask
        // is forwarded unchanged.
        PawnsButtonComposables.PawnsButton(this.$modifier, this.$title, this.$subtitle, this.$backgroundColor, this.$contentColor, this.$image, this.$expanded, this.$disabled, this.$style, (Composer) composerArg,
                androidx.compose.runtime.a0_2.L(this.$$changed | 1), this.$$default);
        return mr.q_2.a;
    }
}
