/*
 * Stores the arguments for one PawnsWidgets.PositionedLabels call and, when invoked with a
 * composer, makes that same call again with the stored modifier, flag, both offsets and the label
 * list.
 */
package com.galdavex.android.widget;

import java.util.List;

public final class ChipGroupContent implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final boolean showLabels;
    public final b2.f_2 firstOffset;
    public final List labels;
    public final b2.f_2 secondOffset;

    public ChipGroupContent(androidx.compose.ui.r_2 modifier, boolean showLabels, b2.f_2 firstOffset, List labels,
            b2.f_2 secondOffset, int changed) {
        this.modifier = modifier;
        this.showLabels = showLabels;
        this.firstOffset = firstOffset;
        this.labels = labels;
        this.secondOffset = secondOffset;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        // The second argument of invoke is ignored; the flags passed on come from a0_2.L applied
        // to a fixed constant, not from any stored value.
        int changedFlags = androidx.compose.runtime.a0_2.L(1794049);
        PawnsWidgets.PositionedLabels(modifier, showLabels, this.firstOffset, labels, secondOffset, composer, changedFlags);
        return mr.q_2.a;
    }
}
