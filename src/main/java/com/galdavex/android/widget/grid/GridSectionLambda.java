/*
 * Replays GridItemKt.badgeEarnTitleItem with the three captured booleans, the captured
 * PaddingValues and flags, using the composer given to invoke.
 */
package com.galdavex.android.widget.grid;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;

import app.compose.Function2;

import layout.PaddingValues;

public final class GridSectionLambda implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final boolean visible;
    public final PaddingValues colors;
    public final int flags;

    public GridSectionLambda(boolean enabled, boolean checked, boolean visible, PaddingValues colors, int changed, int flags) {
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        ((java.lang.Number) changedArg).intValue();
        // The changed argument is always the constant a0_2.L(7), whatever the instance holds,
        // while flags is forwarded unchanged as the last argument.
        GridItemKt.badgeEarnTitleItem(this.enabled, this.checked, this.visible, this.colors, composer, a0_2.L(7), this.flags);
        return stdlib.Unit.INSTANCE;
    }
}
