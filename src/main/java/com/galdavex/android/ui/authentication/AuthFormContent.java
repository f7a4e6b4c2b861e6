/*
 * Draws the authentication form body as a Compose content block: a background brush, padding and
 * spacing from the theme, an animated section driven by the signup state, and one continue button.
 * The login/signup choice is fixed at construction by isLogin, which picks the button's text,
 * enabled flag and click handler. AuthState supplies the live flags on each call. Events from the
 * animated section go to onEvent through AuthenticationLambda.
 */
package com.galdavex.android.ui.authentication;

import androidx.compose.animation.b0_2;
import androidx.compose.animation.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1;
import androidx.compose.ui.graphics.k0_2;
import androidx.compose.ui.platform.h1_2;

import colors.AppColors;

import com.galdavex.android.R;
import com.galdavex.android.widget.PawnsButtons;

import e0.a0_2;
import e0.c0_2;
import e0.p1_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.AppDimens;
import theme.ThemeLocals;

public final class AuthFormContent implements Function2 {
    public final AuthState state;
    public final boolean isLogin;
    public final Function0 onLoginClick;
    public final Function0 onSignupClick;
    public final Function1 onEvent;

    public AuthFormContent(AuthState s, boolean isLogin, Function0 onLoginClick, Function0 onSignupClick, Function1 onEvent) {
        this.state = s;
        this.isLogin = isLogin;
        this.onLoginClick = onLoginClick;
        this.onSignupClick = onSignupClick;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int flags = ((Integer) o2).intValue();
        // T's second argument is false only when the two low flag bits are exactly 2. Flags 2
        // gives false, while flags 0, 1 or 3 give true. When T returns false, the else branch
        // calls W and nothing below runs.
        if (((ComposerImpl) composer).T(flags & 1, (flags & 3) != 2)) {
            androidx.compose.ui.graphics.s_2 brushCompanion = androidx.compose.ui.graphics.t_2.Companion;
            Pair pair = new Pair(0.0f, new androidx.compose.ui.graphics.y_2(androidx.compose.ui.graphics.y_2.g));
            // There are two color stops, at fractions 0 and 0.15. The second takes gradientEnd
            // from the colors read through ThemeLocals.colors.
            Pair pair2 = new Pair(Float.valueOf(0.15f), new androidx.compose.ui.graphics.y_2(((AppColors) ((ComposerImpl) composer).k(ThemeLocals.colors)).gradientEnd()));
            k0_2 brush = androidx.compose.ui.graphics.s_2.f(brushCompanion, new Pair[]{pair, pair2});

            androidx.compose.ui.o_2 modifier = androidx.compose.ui.o_2.b;
            androidx.compose.ui.r_2 bgModifier = androidx.compose.foundation.j_2.c(modifier, brush, null, 6);
            ((AppDimens) ((ComposerImpl) composer).k(ThemeLocals.dimens)).getClass();
            float topSpacing = AppDimens.spacing;
            ((AppDimens) ((ComposerImpl) composer).k(ThemeLocals.dimens)).getClass();
            // AuthAppDimens.spacing is read once into topSpacing and passed both here and to
            // e0.j_2.g below, so one theme value drives both.
            androidx.compose.ui.r_2 paddedModifier = p1_2.v(bgModifier, 0.0f, topSpacing, 0.0f, AppDimens.bottomPadding, 5);
            e0.e_2 arrangement = e0.j_2.a;
            ((AppDimens) ((ComposerImpl) composer).k(ThemeLocals.dimens)).getClass();
            a0_2 measurePolicy = e0.y_2.a(e0.j_2.g(topSpacing), androidx.compose.ui.d_2.m, (ComposerImpl) composer, 0);
            // The hash comes from the composer's long field T via Long.hashCode, and is passed to
            // a0_2.v together with f_2.j.
            int hashCode = Long.hashCode(((ComposerImpl) composer).T);
            n1 localMap = ((ComposerImpl) composer).m();
            androidx.compose.ui.r_2 composedModifier = androidx.compose.ui.l.c((ComposerImpl) composer, paddedModifier);

            androidx.compose.ui.node.g_2.p1.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            ((ComposerImpl) composer).h0();
            if (((ComposerImpl) composer).S) {
                ((ComposerImpl) composer).l(constructor);
            } else {
                ((ComposerImpl) composer).r0();
            }

            androidx.compose.runtime.a0_2.I((ComposerImpl) composer, androidx.compose.ui.node.f_2.g, measurePolicy);
            androidx.compose.runtime.a0_2.I((ComposerImpl) composer, androidx.compose.ui.node.f_2.f, localMap);
            androidx.compose.runtime.a0_2.v((ComposerImpl) composer, hashCode, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F((ComposerImpl) composer, androidx.compose.ui.node.f_2.k);
            androidx.compose.runtime.a0_2.I((ComposerImpl) composer, androidx.compose.ui.node.f_2.d, composedModifier);

            // Both conditions must hold. SIGNUP with showSignupFields false yields false, and so
            // does showSignupFields true with LOGIN.
            boolean isSignup = this.state.showSignupFields && this.state.authType == AuthType.SIGNUP;
            z_2 enterTransition = androidx.compose.animation.w_2.d(null, 3);
            b0_2 exitTransition = androidx.compose.animation.w_2.f(null, 3);
            // The animated section's content is AuthenticationLambda kind 1 holding onEvent,
            // wrapped under a fixed key by u0.c_2.d.
            androidx.compose.runtime.internal.a_2 anim = u0.c_2.d(-1948266339, new AuthenticationLambda(this.onEvent, 1), (ComposerImpl) composer);

            androidx.compose.animation.m.b(c0_2.a, isSignup, null, enterTransition, exitTransition, null, anim, (ComposerImpl) composer, 1600518, 18);

            androidx.compose.ui.r_2 continueModifier = h1_2.A(modifier, "Authentication:Continue");
            // isLoading goes straight to the button whatever isLogin is.
            boolean isLoading = this.state.isLoading;
            // isLogin true gives isLoginEnabled, R.string.login_button_login and onLoginClick.
            // False gives isSignupEnabled, R.string.login_button_register and onSignupClick.
            boolean enabled = this.isLogin ? this.state.isLoginEnabled : this.state.isSignupEnabled;
            int textRes = this.isLogin ? R.string.login_button_login : R.string.login_button_register;

            PawnsButtons.button(
                    textRes,
                    this.isLogin ? this.onLoginClick : this.onSignupClick,
                    continueModifier,
                    false,
                    null,
                    enabled,
                    0L,
                    isLoading,
                    0L,
                    null,
                    null,
                    null,
                    (ComposerImpl) composer,
                    384,
                    0,
                    62968
            );

            ((ComposerImpl) composer).q(true);
        } else {
            ((ComposerImpl) composer).W();
        }
        return Unit.INSTANCE;
    }
}
