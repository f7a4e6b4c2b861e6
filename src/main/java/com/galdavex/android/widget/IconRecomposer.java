/*
 * Keeps one long value and, when invoked with a composer, calls CountdownTimerKt.TimeSeparator
 * with it and a flags word built from the constant 1 rather than from any stored bits.
 */
package com.galdavex.android.widget;

public final class IconRecomposer implements as.d_2 {
    public final long value;

    public IconRecomposer(final long value, final int n) {
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        ((Number) o2).intValue();
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(1);
        final long value = this.value;
        CountdownTimerKt.TimeSeparator(value, composer, updateChangedFlags);
        return mr.q_2.a;
    }
}
