/*
 * Builds the coupon screen by passing PawnsScreen the coupon_screen_title string, onBack, and a
 * remembered content lambda that captures state, onCouponChange and onApplyClicked. First it folds
 * each parameter into a dirty bit mask. Afterwards it stores a lambda holding the same arguments
 * on the scope returned by u.
 */
package com.galdavex.android.ui.main.profile.coupon;

import androidx.compose.material3.internal.l;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.compose.Lambda0;

import ch.StringResources;

import coil3.compose.t_2;

import com.galdavex.android.R;
import com.galdavex.android.widget.PawnsComponents;

import kotlin.jvm.functions.Function1;

import u0.ComposeLambdas;

public abstract class CouponScreenKt {
    public static final void CouponScreen(CouponInputState state, Lambda0 onBack, Function1 onCouponChange,
            Lambda0 onApplyClicked, Composer composerArg, int changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.f0(1305150642);
        // State sets 4 or 2, and each callback adds its own pair (32/16, 256/128, 2048/1024), but
        // only when its bits in changed are zero.
        int dirty = (composer.g(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onCouponChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onApplyClicked) ? 2048 : 1024;
        }
        // T gets false only when the masked bits equal 1170 (2 + 16 + 128 + 1024). For example,
        // changed 0 with every g and i check false gives dirty 1170, so W runs.
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty << 18 & 0x1c00000 moves the onBack bits 4-6 into bits 22-24 of the second
            // flags argument.
            PawnsComponents.PawnsScreen(null, StringResources.stringResource(R.string.coupon_screen_title, composer),
                    null, true, 178, false, false, false, false, null,
                    0L, null, null, null, false, null, null, onBack, null, null, null,
                    ComposeLambdas.rememberLambda(-1877794858,
                            new t_2(state, onCouponChange, onApplyClicked, 9), composer),
                    composer, 27648, dirty << 18 & 0x1c00000, 384,
                    4063205);
        } else {
            composer.W();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            // The stored l keeps the caller's original changed value, not dirty.
            scope.d = new l(state, onBack, onCouponChange, onApplyClicked, changed, 5);
        }
    }
}
