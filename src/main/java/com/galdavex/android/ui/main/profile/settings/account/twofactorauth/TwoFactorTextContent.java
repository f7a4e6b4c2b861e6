/*
 * Calls TwoFactorAuthComposables.TitleWithDescription with the stored title and description each
 * time it is invoked.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

public final class TwoFactorTextContent implements as.d_2 {
    public final String $title;
    public final String $description;

    /**
     * changed is not stored. invoke always passes a0_2.L(7), whatever value was given here or to
     * invoke.
     */
    public TwoFactorTextContent(String title, String description, int changed) {
        this.$title = title;
        this.$description = description;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        TwoFactorAuthComposables.TitleWithDescription(this.$title, this.$description, (Composer) composerObj, a0_2.L(7));
        return mr.q_2.a;
    }
}
