/*
 * Compose content block that forwards its stored AuthState and four field callbacks to
 * AuthenticationScreenKt.loginFields, on the same composer.
 */
package com.galdavex.android.ui.authentication;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthFormFields implements Function2 {
    public final AuthState state;
    public final Function1 onEmailChange;
    public final Function1 onPasswordChange;
    public final Function0 onForgotPasswordClick;
    public final Function0 onEmailClick;

    /**
     * The callbacks are held as given in final fields, so every invoke on this instance passes the
     * same objects.
     */
    public AuthFormFields(AuthState authState, Function1 onEmailChange, Function1 onPasswordChange, Function0 onForgotPasswordClick, Function0 onEmailClick, int i) {
        this.state = authState;
        this.onEmailChange = onEmailChange;
        this.onPasswordChange = onPasswordChange;
        this.onForgotPasswordClick = onForgotPasswordClick;
        this.onEmailClick = onEmailClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // o2 is not read here, and the last argument is always a0_2.L(7), whatever flags the
        // caller passed.
        AuthenticationScreenKt.loginFields(
                this.state,
                this.onEmailChange,
                this.onPasswordChange,
                this.onForgotPasswordClick,
                this.onEmailClick,
                composer,
                a0_2.L(7)
        );
        return Unit.INSTANCE;
    }
}
