package com.galdavex.android.ui.authentication.createpassword;

import androidx.compose.material3.n0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.t1_2;

import com.galdavex.android.R;
import com.galdavex.android.widget.AppComponents;

import composition.ComposeLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambdas.ScreenContentLambda;

import palette.AppColors;

import resources.StringResources;

import theme.ThemeLocals;

public abstract class CreatePasswordContent {

    /**
     * changed holds two flag values per argument: state 2/4, navigateToLogin 16/32,
     * navigateToDashboard 128/256, setPassword 1024/2048, setRepeatedPassword 8192/16384.
     */
    public static final void createPasswordContent(final CreatePasswordState createPasswordState, final Function0<Unit> navigateToLogin, final Function0<Unit> navigateToDashboard, final Function1<? super String, Unit> setPassword, final Function1<? super String, Unit> setRepeatedPassword, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-1420305258);
        // The state's value is always ORed in. Each callback is checked only when the caller left
        // its pair at zero.
        int i = (composerImpl.g(createPasswordState) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            i |= composerImpl.i(navigateToLogin) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.i(navigateToDashboard) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerImpl.i(setPassword) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composerImpl.i(setRepeatedPassword) ? 16384 : 8192;
        }
        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192. The masked value equals 9362 only when bit 0 is
        // clear and every argument carries its lower flag. Any check that returned true adds the
        // higher flag instead.
        if (composerImpl.T(i & 1, (i & 9363) != 9362)) {
            // (i << 18) & 29360128 moves navigateToLogin's bits 4–6 to bits 22–24, e.g. 16 becomes
            // 4194304. That matches its place as argument 17, slot 7 of the second group of ten.
            AppComponents.AppScreen(null, StringResources.stringResource(R.string.create_password_heading, composerImpl), "CreatePassword", true, 81, false, false, false, false, null, ((AppColors) composerImpl.k(ThemeLocals.Colors)).screenBackground(), null, null, androidx.compose.ui.d_2.n, false, null, null, navigateToLogin, null, null, null, ComposeLambdas.rememberLambda(-527944262, new ScreenContentLambda(createPasswordState, setPassword, setRepeatedPassword, navigateToDashboard, 1), composerImpl), composerImpl, 28032, ((i << 18) & 29360128) | 3072, 384, 4053985);
        } else {
            composerImpl.W();
        }
        t1_2 scopeUpdateScopeU = composerImpl.u();
        if (scopeUpdateScopeU != null) {
            // The caller's original changed is stored with the arguments, not the locally built i.
            scopeUpdateScopeU.d = new n0_2(createPasswordState, navigateToLogin, navigateToDashboard, setPassword, setRepeatedPassword, changed, 1);
        }
    }
}
