/*
 * Forwards a stored b0_2 theme to one of two composables, each called with a0_2.L($$dirty | 1).
 * switching_field 0 selects TwoFactorAuthComposables.ScopedContent, and any other value selects
 * ChildFragmentCollector.LeaderboardEmptyState.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import app.support.ChildFragmentCollector;

import e0.b0_2;

public final class TwoFactorThemeContent implements as.d_2 {
    public final int $$dirty;
    public final b0_2 $theme;
    public final int switching_field;

    public TwoFactorThemeContent(b0_2 theme, int dirty, int switchingField) {
        this.switching_field = switchingField;
        this.$theme = theme;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int switchingField = this.switching_field;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // changedObj is cast and dropped before this switch, so a non-Number throws
        // ClassCastException in either branch. The flags come instead from $$dirty, which was set
        // at construction.
        switch (switchingField) {
            case 0:
                TwoFactorAuthComposables.ScopedContent(this.$theme, composer, a0_2.L(this.$$dirty | 1));
                break;
            default:
                ChildFragmentCollector.LeaderboardEmptyState(this.$theme, composer, a0_2.L(this.$$dirty | 1));
                break;
        }
        return mr.q_2.a;
    }
}
