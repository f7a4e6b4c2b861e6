/*
 * Restart callback for forgotPasswordContent. It stores that method's four arguments and the
 * caller's flags, and each invoke calls the method again with the composer it receives.
 */
package com.galdavex.android.ui.authentication.forgotpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordContentLambda implements Function2 {
    public final ForgotPasswordState state;
    public final Function0 navigateToLogin;
    public final Function0 navigateToDashboard;
    public final Function1 setEmail;
    /**
     * Holds the flags as the caller first passed them, not the recomputed i; bit 0 is added on
     * each call and never stored.
     */
    public final int changed;

    public ForgotPasswordContentLambda(ForgotPasswordState forgotPasswordState, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.state = forgotPasswordState;
        this.navigateToLogin = function0;
        this.navigateToDashboard = function02;
        this.setEmail = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ForgotPasswordState forgotPasswordState = this.state;
        Function0 function0 = this.navigateToLogin;
        Function0 function02 = this.navigateToDashboard;
        Function1 function1 = this.setEmail;
        // The int argument is unboxed but ignored, so the rerun's flags come only from the stored
        // value ORed with 1.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ForgotPasswordContent.forgotPasswordContent(forgotPasswordState, function0, function02, function1, composer, i);
        return Unit.INSTANCE;
    }
}
