/*
 * Carries a state object, seven as.a_2 lambdas and a Function1, so that a later invoke can call
 * one of two screen composables with them. The TwoFactorAuthState constructor sets switching_field
 * to 0, which leads to TwoFactorAuthComposables.TwoFactorAuthContent. The StreakState constructor
 * sets it to 1, which leads to StreakScreenKt.StreakScreen. Both paths pass $$changed | 1 through
 * a0_2.L and ignore the changed value given to invoke.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.ui.main.streak.StreakScreenKt;
import com.galdavex.android.ui.main.streak.StreakState;

import kotlin.jvm.functions.Function1;

public final class TwoFactorScreenContent implements as.d_2 {
    public final as.a_2 $bannerLambda;
    public final as.a_2 $bodyLambda;
    public final as.a_2 $buttonLambda;
    public final as.a_2 $dialogLambda;
    public final as.a_2 $footerLambda;
    public final as.a_2 $headerLambda;
    public final as.a_2 $overlayLambda;
    public final int switching_field;
    public final int $$changed;
    /**
     * Typed Object because it holds either a StreakState or a TwoFactorAuthState. invoke casts it
     * according to switching_field, and only the constructors set that field, so the cast matches
     * the constructor used.
     */
    public final Object $state;
    public final Function1 $onValueChange;

    public TwoFactorScreenContent(StreakState streakState, as.a_2 headerLambda, as.a_2 bodyLambda, as.a_2 footerLambda, as.a_2 dialogLambda, as.a_2 bannerLambda, as.a_2 buttonLambda, as.a_2 overlayLambda, Function1 onValueChange, int changed) {
        this.switching_field = 1;
        this.$state = streakState;
        this.$headerLambda = headerLambda;
        this.$bodyLambda = bodyLambda;
        this.$footerLambda = footerLambda;
        this.$dialogLambda = dialogLambda;
        this.$bannerLambda = bannerLambda;
        this.$buttonLambda = buttonLambda;
        this.$overlayLambda = overlayLambda;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.switching_field) {
            case 0:
                ((Number) changedObj).intValue();
                // TwoFactorAuthContent takes $onValueChange fifth, right after the footer lambda,
                // which matches the argument order of the TwoFactorAuthState constructor.
                TwoFactorAuthComposables.TwoFactorAuthContent((TwoFactorAuthState) this.$state, this.$headerLambda, this.$bodyLambda, this.$footerLambda, this.$onValueChange, this.$dialogLambda, this.$bannerLambda, this.$buttonLambda, this.$overlayLambda, (Composer) composerObj, a0_2.L(this.$$changed | 1));
                break;
            default:
                ((Number) changedObj).intValue();
                // StreakScreen takes $onValueChange after all seven lambdas, as the StreakState
                // constructor does. Keep the field order in step if either signature changes.
                StreakScreenKt.StreakScreen((StreakState) this.$state, this.$headerLambda, this.$bodyLambda, this.$footerLambda, this.$dialogLambda, this.$bannerLambda, this.$buttonLambda, this.$overlayLambda, this.$onValueChange, (Composer) composerObj, a0_2.L(this.$$changed | 1));
                break;
        }
        return mr.q_2.a;
    }

    public TwoFactorScreenContent(TwoFactorAuthState twoFactorAuthState, as.a_2 headerLambda, as.a_2 bodyLambda, as.a_2 footerLambda, Function1 onValueChange, as.a_2 dialogLambda, as.a_2 bannerLambda, as.a_2 buttonLambda, as.a_2 overlayLambda, int changed) {
        this.switching_field = 0;
        this.$state = twoFactorAuthState;
        this.$headerLambda = headerLambda;
        this.$bodyLambda = bodyLambda;
        this.$footerLambda = footerLambda;
        this.$onValueChange = onValueChange;
        this.$dialogLambda = dialogLambda;
        this.$bannerLambda = bannerLambda;
        this.$buttonLambda = buttonLambda;
        this.$overlayLambda = overlayLambda;
        this.$$changed = changed;
    }
}
