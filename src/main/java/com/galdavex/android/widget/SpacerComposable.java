/*
 * Replays a PawnsComponents.VerticalSpacer call with the stored float when invoked with a
 * composer.
 */
package com.galdavex.android.widget;

public final class SpacerComposable implements as.d_2 {
    public final float width;
    public final int changedFlags;

    public SpacerComposable(float width, int changedFlags) {
        this.width = width;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object obj = arg1;
        Object obj2 = arg2;
        ((Number) obj2).intValue();
        // The stored flags get their low bit set before a0_2.L, so 0 is sent as 1 and 4 as 5.
        int updatedFlags = androidx.compose.runtime.a0_2.L(changedFlags | 1);
        PawnsComponents.VerticalSpacer(width, (androidx.compose.runtime.n_2) obj, updatedFlags);
        return mr.q_2.a;
    }
}
