package com.galdavex.android.ui.main.profile.settings.account.password;

import androidx.compose.material3.n0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.t1_2;

import app.compose.lambdas.PawnsContent;

import com.galdavex.android.R;
import com.galdavex.android.widget.PawnsComponents;

import kotlin.jvm.functions.Function1;

public abstract class NewPasswordScreenKt {
    public static final void NewPasswordContent(EditPasswordState editPasswordState, as.a_2 screenAction, Function1 onFirstValueChange, Function1 onSecondValueChange, as.a_2 contentAction, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-1988844172);
        // The state's bits are always computed by comparison (4 = differs, 2 = same), even when
        // the caller's changed flags already carry them.
        dirty = (composerImpl.g(editPasswordState) ? 4 : 2) | changed;
        // Each later parameter takes the next three-bit group, and is compared only when the
        // caller left its group at zero.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(screenAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(onFirstValueChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.i(onSecondValueChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.i(contentAction) ? 16384 : 8192;
        }
        // The body is skipped only when all five parameters are unchanged and the low bit is
        // clear. 9362 = 2+16+128+1024+8192.
        if (composerImpl.T(dirty & 1, (dirty & 9363) != 9362)) {
            // Shifting by 18 moves screenAction's bits (mask 48) to bits 22-24 (29360128), where
            // PawnsScreen reads that argument.
            PawnsComponents.PawnsScreen(null, ch.b_2.T(R.string.account_settings_new_password, composerImpl), null, true, 178, false, false, false, false, null, 0L, null, null, null, false, null, null, screenAction, null, null, null, u0.c_2.d(788685520, new PawnsContent(editPasswordState, onFirstValueChange, onSecondValueChange, contentAction, 8), composerImpl), composerImpl, 27648, (dirty << 18) & 29360128, 384, 4063205);
        } else {
            composerImpl.W();
        }
        // The restart lambda is given the original changed value, not dirty, so a recomposition
        // repeats the comparisons.
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new n0_2(editPasswordState, screenAction, onFirstValueChange, onSecondValueChange, contentAction, changed, 2);
        }
    }
}
