package com.galdavex.android.ui.authentication.forgotpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;

import com.galdavex.android.R;
import com.galdavex.android.widget.PawnsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ForgotPasswordContent {

    public static final void forgotPasswordContent(final ForgotPasswordState forgotPasswordState, final Function0<Unit> navigateToLogin, final Function0<Unit> navigateToDashboard, final Function1<? super String, Unit> setEmail, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1165817170);
        // Flag layout: state 2/4, navigateToLogin 16/32, navigateToDashboard 128/256, setEmail
        // 1024/2048. The state's value is always ORed in; the others only when the caller left
        // them at zero.
        int i = (composerImpl.changed(forgotPasswordState) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            i |= composerImpl.changedInstance(navigateToLogin) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changedInstance(navigateToDashboard) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerImpl.changedInstance(setEmail) ? 2048 : 1024;
        }
        // 1171 = 1 + 2 + 16 + 128 + 1024. The masked value equals 1170 only when bit 0 is clear
        // and all four arguments carry their lower flag.
        if (composerImpl.shouldExecute((1171 & i) != 1170, i & 1)) {
            // The shifted mask moves navigateToLogin's bits 4–6 to bits 22–24, as in
            // createPasswordContent.
            // The body comes from ForgotPasswordScreenContent, already a composable lambda, so it is
            // passed as it is rather than wrapped again.
            // The background's bit (1024) is added to the default mask: the screen takes the
            // theme's background, as Java cannot read a Color property of the palette.
            PawnsScreenKt.PawnsScreen(null, StringResources_androidKt.stringResource(R.string.forgot_password_heading, composerImpl, 0), "ForgotPassword", true, 0.0f, false, false, false, false, null, 0L, null, null, Alignment.Companion.getCenterHorizontally(), false, null, null, navigateToLogin, null, null, null, ForgotPasswordScreenContentKt.ForgotPasswordScreenContent(forgotPasswordState, setEmail, navigateToDashboard), composerImpl, 3456, ((i << 18) & 29360128) | 3072, 384, 4054001 | 1024);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeU = composerImpl.endRestartGroup();
        // With no scope returned, nothing is stored and the method ends.
        if (scopeUpdateScopeU == null) {
            return;
        }
        scopeUpdateScopeU.updateScope(new ForgotPasswordContentLambda(forgotPasswordState, navigateToLogin, navigateToDashboard, setEmail, changed));
    }
}
