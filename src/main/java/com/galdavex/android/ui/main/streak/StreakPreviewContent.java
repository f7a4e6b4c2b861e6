/*
 * Two-argument lambda that draws StreakSkeleton with the given composer and fixed flags a0_2.L(1);
 * the integer argument is unboxed but otherwise ignored.
 */
package com.galdavex.android.ui.main.streak;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;

public final class StreakPreviewContent implements as.d_2 {
    public StreakPreviewContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        ((Integer)obj2).intValue();
        StreakScreenKt.StreakSkeleton(a0_2.L(1), composer);
        return mr.q_2.a;
    }
}
