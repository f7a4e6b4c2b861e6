/*
 * Provides two Compose functions for the welcome screen: a full-width text button with an optional
 * icon and a loading state, and a screen body that lays welcome content over a Lottie background.
 * Both follow the same restartable shape. Each starts a restart group, folds parameter comparisons
 * into a dirty bitmask, and runs its body only when something changed or skipping is not allowed.
 * Each then registers a restart lambda that calls the same function again with the same arguments,
 * so the runtime can recompose it alone.
 */
package com.galdavex.android.ui.welcome;

import androidx.compose.material3.g2_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.widget.PawnsScreenKt;

import e0.c2_2;
import e0.p1_2;
import e0.t1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import xj.q_2;

public abstract class WelcomeComponents {
    /**
     * changed carries the caller's per-parameter flags, and defaults holds one bit per defaultable
     * parameter. Only the 16 bit for iconColor and the 64 bit for isLoading are tested here.
     */
    public static final void WelcomeTextButton(final String text, final Function0 onClick, Modifier modifier, Integer iconResource, Color iconColor, int textColorResource, boolean isLoading, Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-243012713);
        // Each parameter adds one of two bit patterns, depending on whether the composer sees a
        // new value. onClick is compared by instance rather than by equality.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(iconResource) ? 2048 : 1024);
        boolean defaultIconColor = (defaults & 16) != 0;
        if (defaultIconColor) {
            dirty |= 24576;
        } else {
            dirty |= composerImpl.changed(iconColor) ? 16384 : 8192;
        }
        boolean defaultLoading = (defaults & 64) != 0;
        if (defaultLoading) {
            dirty |= 1638400;
        } else {
            dirty |= 65536 | (composerImpl.changed(isLoading) ? 1048576 : 524288);
        }
        // Runs the body unless every compared parameter came out unchanged and the composer allows
        // skipping.
        if (composerImpl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            // On a restart, changed has bit 1 set. Unless defaults were invalidated, the
            // default-resolution step is then skipped and the values captured in the restart
            // lambda are reused.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (defaultIconColor) {
                    iconColor = null;
                }
                textColorResource = 5;
                if (defaultLoading) {
                    isLoading = false;
                }
            }
            // Clears textColorResource's flag bits, because the defaults step may have replaced
            // its value.
            dirty &= -458753;
            composerImpl.endDefaults();
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            q_2.y(composerImpl);
            Modifier sizedModifier = c2_2.e(fillWidthModifier, jm.a_2.w);
            q_2.y(composerImpl);
            float horizontalPadding = jm.a_2.t;
            q_2.y(composerImpl);
            Modifier paddedModifier = p1_2.v(sizedModifier, horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
            long oppositeColor = q_2.w(composerImpl).N();
            long textColorVal = q_2.w(composerImpl).l();
            long contentColor = androidx.compose.material3.n_2.b(q_2.w(composerImpl).l(), composerImpl);
            androidx.compose.material3.c_2 buttonColors = androidx.compose.material3.d_2.a(textColorVal, oppositeColor, q_2.x(composerImpl).b.d, contentColor, composerImpl, 0);
            q_2.y(composerImpl);
            t1_2 contentPadding = p1_2.b(2, jm.a_2.l, 0.0F);
            // The button is enabled only while isLoading is false. (dirty >> 3 & 14) moves
            // onClick's flags into the first-parameter slot, because onClick is the first argument
            // here.
            g2_2.a(onClick, paddedModifier, !isLoading, jm.b_2.e, buttonColors, null, null, contentPadding, u0.c_2.d(2004584871, new WelcomeButtonContent(text, textColorResource, isLoading, iconResource, iconColor), composerImpl), composerImpl, (dirty >> 3 & 14) | 0x30030c00, 320);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier modifier1 = modifier;
            final Color iconColor1 = iconColor;
            final int textColorResource1 = textColorResource;
            final boolean isLoading1 = isLoading;
            // Captures the resolved values rather than the raw arguments, and passes changed | 1
            // so the rerun takes the skip path at the defaults step.
            scope.updateScope((composer2, changed2) -> {
                WelcomeTextButton(text, onClick, modifier1, iconResource, iconColor1, textColorResource1, isLoading1, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void WelcomeBackground(final WelcomeState state, final Function0 onEmailClick, final Function1 onTermsClick, final Function0 onFacebookClick, final Function0 onGoogleClick, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1536425046);
        // state is always compared. Each callback is compared only when the caller's flags for its
        // slot are zero, meaning the caller did not already report it.
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onEmailClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onTermsClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onFacebookClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onGoogleClick) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // WelcomeContent takes the callbacks in a different order from this method's
            // parameters: onEmailClick, onGoogleClick, onFacebookClick, then onTermsClick.
            WelcomeContent content = new WelcomeContent(state, onEmailClick, onGoogleClick, onFacebookClick, onTermsClick);
            // The wrapper keeps only the flag bits of the column-scope slot before handing them
            // on.
            Function3<ColumnScope, Composer, Integer, Unit> welcomeContent = (columnScope, composer2, changed2) -> {
                content.invoke(columnScope, composer2, changed2 & 14);
                return Unit.INSTANCE;
            };
            // rememberComposableLambda keeps one lambda instance across recompositions of this
            // group and swaps in the latest block. The freshly built content above therefore does
            // not make PawnsScreen treat its content slot as new.
            PawnsScreenKt.PawnsScreen(null, null, null, false, 0.0f, false, false, true, false, null, 0L, new PawnsImageSource.Lottie(R.raw.lottie_welcome_background, 0, false, null, 30), null, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-424403250, true, welcomeContent, composerImpl, 54), composerImpl, 12582912, 0, 384, 4192127);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Reruns with the same callbacks and changed | 1, so the runtime can recompose this
            // function on its own.
            scope.updateScope((composer2, changed2) -> {
                WelcomeBackground(state, onEmailClick, onTermsClick, onFacebookClick, onGoogleClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
