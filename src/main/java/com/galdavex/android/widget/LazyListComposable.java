/*
 * Replays a PawnsComponents.LazyGap call when invoked with a composer, using the stored lazy list
 * state and spacing.
 */
package com.galdavex.android.widget;

public final class LazyListComposable implements as.d_2 {
    public final int $flags;
    public final float $spacing;
    public final androidx.compose.foundation.lazy.e_2 $state;

    public LazyListComposable(androidx.compose.foundation.lazy.e_2 lazyListState, float spacing, int flags) {
        this.$state = lazyListState;
        this.$spacing = spacing;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // $flags is the only flag value here. Its low bit is set before a0_2.L, so a stored 0 is
        // sent as 1.
        PawnsComponents.LazyGap(this.$state, this.$spacing, (androidx.compose.runtime.n_2) obj, androidx.compose.runtime.a0_2.L(this.$flags | 1));
        return mr.q_2.a;
    }
}
