/*
 * Draws the offerwall title text, shared through OfferwallComposableSingletons.titleLambda. When
 * the flag check on the Integer argument passes, it emits the offerwall_title string in the
 * theme's titleStyle; otherwise it calls W.
 */
package com.galdavex.android.ui.main.offers.offerwalls;

import androidx.compose.material3.z3_2;
import androidx.compose.runtime.ComposerImpl;

import com.galdavex.android.R;

import mr.q_2;

import theme.AppTypography;
import theme.ThemeLocals;

public final class OfferwallTitleBar implements as.d_2 {
    public OfferwallTitleBar() {
    }

    @Override
    public final Object invoke(Object $this$CenterAlignedTopAppBar, Object it) {
        ComposerImpl $composer = (ComposerImpl) $this$CenterAlignedTopAppBar;
        int $changed = (Integer) it;
        if ($composer.T($changed & 1, ($changed & 3) != 2)) {
            // The string resource is resolved through the composer, and the style comes from
            // LocalTypography; every other argument is a fixed literal.
            z3_2.b(ch.b_2.T(R.string.offerwall_title, $composer), null, 0L, 0L, null, 0L, null, new z1.j_2(3), 0L, 2, false, 1, 0, null, ((AppTypography) $composer.k(ThemeLocals.LocalTypography)).titleStyle, $composer, 0, 24960, 109566);
        } else {
            $composer.W();
        }
        return q_2.a;
    }
}
