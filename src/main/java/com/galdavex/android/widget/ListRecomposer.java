/*
 * Captures a modifier, a count and a list, and replays PawnsWidgets.ProfilingLayout with them
 * whenever invoked with a composer, passing the list reference as stored.
 */
package com.galdavex.android.widget;

import java.util.List;

public final class ListRecomposer implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final int count;
    public final List items;

    public ListRecomposer(final androidx.compose.ui.r_2 modifier, final int count, final List items, final int n) {
        this.modifier = modifier;
        this.count = count;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        ((Number) o2).intValue();
        // Built from the constant 1 rather than from stored bits, so the flags word is the same on
        // every call.
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(1);
        final androidx.compose.ui.r_2 modifier = this.modifier;
        final int count = this.count;
        final List items = this.items;
        PawnsWidgets.ProfilingLayout(modifier, count, items, composer, updateChangedFlags);
        return mr.q_2.a;
    }
}
