/*
 * Renders one of two composables from a boolean and a string. The two-argument constructor sets
 * variant 1. That variant checks the flag bits through composerImpl.T, then either shows
 * PawnsComponents.BottomBarContent with a ProfilingTextLambda wrapping the title, or calls W. The
 * three-argument constructor sets variant 0, which calls BottomBarKt.BadgeLabel.
 */
package com.galdavex.android.widget;

import com.galdavex.android.ui.main.profile.profiling.ProfilingTextLambda;

public final class ToggleComposable implements as.d_2 {
    public final boolean $selected;
    public final String $stepTitle;
    public final int variant;

    public ToggleComposable(boolean selected, String stepTitle) {
        this.variant = 1;
        this.$selected = selected;
        this.$stepTitle = stepTitle;
    }

    /**
     * The leading int is not stored. The label and boolean arrive in the opposite order to the
     * other constructor but fill the same two fields.
     */
    public ToggleComposable(int dummy, String label, boolean selected) {
        this.variant = 0;
        this.$selected = selected;
        this.$stepTitle = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (variant == 0) {
            ((Number) obj2).intValue();
            // This branch ignores the incoming flags and passes a fixed value to a0_2.L.
            int updatedFlags = androidx.compose.runtime.a0_2.L(7);
            boolean selected = this.$selected;
            BottomBarKt.BadgeLabel(selected, this.$stepTitle, (androidx.compose.runtime.n_2) obj, updatedFlags);
            return mr.q_2.a;
        } else {
            int changed = ((Number) obj2).intValue();
            // As in the other composables here, a value of 2 gives false, while 0, 1 or 3 give
            // true.
            boolean shouldCompose = (changed & 3) != 2;
            int forceCompose = changed & 1;
            androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;

            androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
            if (composerImpl.T(forceCompose, shouldCompose)) {
                // The title is captured inside the ProfilingTextLambda. The wrapper gets a fixed
                // integer and the composer, and 48 is passed as a fixed flag value.
                androidx.compose.runtime.internal.a_2 composableLambda = u0.c_2.d(625915563, new ProfilingTextLambda(this.$stepTitle), composerImpl);
                PawnsComponents.BottomBarContent(this.$selected, composableLambda, composerImpl, 48);
            } else {
                composerImpl.W();
            }
            return mr.q_2.a;
        }
    }
}
