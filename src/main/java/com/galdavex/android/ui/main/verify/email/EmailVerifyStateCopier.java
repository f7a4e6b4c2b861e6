/*
 * Maps a VerifyEmailState to a copy with some flags changed, chosen by variant, so it can serve as
 * an update function. Variants come in groups that share a mask: 0–2 use 7, 3–4 use 13, and 5, 6
 * and any other value use 11. In each group one variant passes true for a single flag and the rest
 * pass false, so it can set that flag or clear it.
 */
package com.galdavex.android.ui.main.verify.email;

import kotlin.jvm.functions.Function1;

public final class EmailVerifyStateCopier implements Function1 {
    public final int variant;

    public EmailVerifyStateCopier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        VerifyEmailState it = (VerifyEmailState) obj;
        switch (variant) {
            case 0:
                return VerifyEmailState.copy$default(it, false, false, true, 7);
            case 1:
                // Cases 1 and 2 make the same call, so they give equal results.
                return VerifyEmailState.copy$default(it, false, false, false, 7);
            case 2:
                return VerifyEmailState.copy$default(it, false, false, false, 7);
            case 3:
                return VerifyEmailState.copy$default(it, true, false, false, 13);
            case 4:
                return VerifyEmailState.copy$default(it, false, false, false, 13);
            case 5:
                return VerifyEmailState.copy$default(it, false, true, false, 11);
            case 6:
                // Case 6 and the default make the same call.
                return VerifyEmailState.copy$default(it, false, false, false, 11);
            default:
                return VerifyEmailState.copy$default(it, false, false, false, 11);
        }
    }
}
