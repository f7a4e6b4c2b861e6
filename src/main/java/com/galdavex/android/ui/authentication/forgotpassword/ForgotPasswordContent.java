package com.galdavex.android.ui.authentication.forgotpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.t1_2;

import com.galdavex.android.R;
import com.galdavex.android.widget.AppComponents;

import composition.ComposeLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import palette.AppColors;

import resources.StringResources;

import theme.ThemeLocals;

public abstract class ForgotPasswordContent {

    public static final void forgotPasswordContent(final ForgotPasswordState forgotPasswordState, final Function0<Unit> navigateToLogin, final Function0<Unit> navigateToDashboard, final Function1<? super String, Unit> setEmail, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-1165817170);
        // Flag layout: state 2/4, navigateToLogin 16/32, navigateToDashboard 128/256, setEmail
        // 1024/2048. The state's value is always ORed in; the others only when the caller left
        // them at zero.
        int i = (composerImpl.g(forgotPasswordState) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            i |= composerImpl.i(navigateToLogin) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.i(navigateToDashboard) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerImpl.i(setEmail) ? 2048 : 1024;
        }
        // 1171 = 1 + 2 + 16 + 128 + 1024. The masked value equals 1170 only when bit 0 is clear
        // and all four arguments carry their lower flag.
        if (composerImpl.T(i & 1, (1171 & i) != 1170)) {
            // The shifted mask moves navigateToLogin's bits 4–6 to bits 22–24, as in
            // createPasswordContent.
            AppComponents.AppScreen(null, StringResources.stringResource(R.string.forgot_password_heading, composerImpl), "ForgotPassword", true, 0.0f, false, false, false, false, null, ((AppColors) composerImpl.k(ThemeLocals.Colors)).screenBackground(), null, null, androidx.compose.ui.d_2.n, false, null, null, navigateToLogin, null, null, null, ComposeLambdas.rememberLambda(-822755118, new ForgotPasswordScreenContent(forgotPasswordState, setEmail, navigateToDashboard), composerImpl), composerImpl, 3456, ((i << 18) & 29360128) | 3072, 384, 4054001);
        } else {
            composerImpl.W();
        }
        t1_2 scopeUpdateScopeU = composerImpl.u();
        // With no scope returned, nothing is stored and the method ends.
        if (scopeUpdateScopeU == null) {
            return;
        }
        scopeUpdateScopeU.d = new ForgotPasswordContentLambda(forgotPasswordState, navigateToLogin, navigateToDashboard, setEmail, changed);
    }
}
