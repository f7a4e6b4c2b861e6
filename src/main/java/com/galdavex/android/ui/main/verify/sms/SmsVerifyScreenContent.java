/*
 * Draws the SMS verification top controls in two variants. Variant 0 draws the back icon button.
 * Any other variant draws a PayoutOptionCard and passes variant 0 of this same class, with the
 * same state and back action, as the card's content.
 */
package com.galdavex.android.ui.main.verify.sms;

import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;

import com.galdavex.android.R;
import com.galdavex.android.widget.IconButtonKt;
import com.galdavex.android.widget.PawnsComponents;

import palette.AppColors;
import theme.ThemeLocals;

public final class SmsVerifyScreenContent implements as.d_2 {
    public final int variant;
    public final VerifySmsState state;
    /**
     * Given to the icon button as its click action.
     */
    public final as.a_2 onBack;

    public SmsVerifyScreenContent(VerifySmsState state, as.a_2 onBack, int variant) {
        this.variant = variant;
        this.state = state;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                n_2 composer = (n_2) obj;
                int intValue = (Integer) obj2;
                // Bits 0 and 1 of the changed value decide whether drawing is needed. If they
                // equal 2 (for example a value of 2 or 6), shouldCompose is false, and when T
                // returns false, W runs instead of the body.
                boolean shouldCompose = (intValue & 3) != 2;
                int changed = intValue & 1;
                s_2 composerImpl = (s_2) composer;
                if (composerImpl.T(changed, shouldCompose)) {
                    VerifySmsState verifySmsState = this.state;
                    // The close icon shows when the screen state reports finished, and the chevron
                    // otherwise. The button is enabled only while resend, logout and verifying are
                    // all not loading.
                    IconButtonKt.IconButton(null, verifySmsState.screenState.isFinished() ? R.drawable.ic_close : R.drawable.ic_chevron_left, 0.0f, ((AppColors) composerImpl.k(ThemeLocals.localColors)).primary.color, 0.0f, 0L, !verifySmsState.isLoadingResend && !verifySmsState.isLoadingLogout && !verifySmsState.isLoadingVerifying, this.onBack, composerImpl, 0, 53);
                } else {
                    composerImpl.W();
                }
                return mr.q_2.a;
            }
            default: {
                n_2 composer2 = (n_2) obj;
                int intValue2 = (Integer) obj2;
                boolean shouldCompose2 = (intValue2 & 3) != 2;
                int changed2 = intValue2 & 1;
                s_2 composerImpl2 = (s_2) composer2;
                if (composerImpl2.T(changed2, shouldCompose2)) {
                    // The inner lambda is built with variant 0 and key -533985354, so the card
                    // draws the back button as its content.
                    PawnsComponents.PayoutOptionCard(null, 0L, false, u0.c_2.d(-533985354, new SmsVerifyScreenContent(this.state, this.onBack, 0), composerImpl2), null, null, composerImpl2, 3072, 55);
                } else {
                    composerImpl2.W();
                }
                return mr.q_2.a;
            }
        }
    }
}
