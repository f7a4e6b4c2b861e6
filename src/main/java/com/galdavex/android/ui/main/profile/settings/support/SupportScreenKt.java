/*
 * Builds the support settings screen as a titled AppComponents.AppScreen whose body, from
 * rememberLambda, is a t_2 over onSupport, supportState and onSnsClick. onBackClick goes straight
 * to AppScreen. Four flag pairs, one per argument, go into changed2, and a check on it chooses
 * between building the screen and calling W.
 */
package com.galdavex.android.ui.main.profile.settings.support;

import androidx.compose.material3.internal.l;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.t1_2;

import coil3.compose.t_2;

import com.galdavex.android.R;
import com.galdavex.android.widget.AppComponents;

import composition.ComposeLambdas;

import functions.Lambda0;

import kotlin.jvm.functions.Function1;

import resources.StringResources;

public abstract class SupportScreenKt {
    public static final void SupportScreen(final SupportState supportState, final Lambda0 onBackClick, final Lambda0 onSupport, final Function1 onSnsClick, Composer composer, final int changed) {
        int changed2;
        ComposerImpl composerImpl;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.f0(1049918170);
        // Unlike AppearanceScreen, the state check is skipped when the caller already set any bit
        // under mask 6. In that case changed passes through as it is.
        if ((changed & 6) == 0) {
            changed2 = (composerImpl2.g(supportState) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composerImpl2.i(onBackClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composerImpl2.i(onSupport) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= composerImpl2.i(onSnsClick) ? 2048 : 1024;
        }
        // 1171 is 1024+128+16+2+1, so the second test fails only for exactly 1170: all four low
        // flags are set and bit 1 is clear.
        if (composerImpl2.T(changed2 & 1, (changed2 & 1171) != 1170)) {
            SupportState supportState2 = supportState;
            // Both branches point composerImpl at composerImpl2, so the code after the if can use
            // one name.
            composerImpl = composerImpl2;
            // As in AppearanceScreen, shift 18 and mask 29360128 carry onBackClick's flags from
            // bits 4-6 into bits 22-24.
            AppComponents.AppScreen(null, StringResources.stringResource(R.string.settings_support_title, composerImpl2), null, false, 0.0f, false, false, false, false, null, 0L, null, null, null, false, null, null, onBackClick, null, null, null, ComposeLambdas.rememberLambda(-1325858818, new t_2(onSupport, supportState2, onSnsClick, 13), composerImpl2), composerImpl, 0, (changed2 << 18) & 29360128, 384, 4063229);
        } else {
            composerImpl = composerImpl2;
            composerImpl.W();
        }
        t1_2 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            // Captures the incoming changed rather than changed2, along with all four arguments
            // and a fixed 8.
            recomposeScope.d = new l(supportState, onBackClick, onSupport, onSnsClick, changed, 8);
        }
    }
}
