package com.galdavex.android.ui.welcome;

import androidx.compose.animation.core.u1_2;
import androidx.compose.foundation.text.u_2;
import androidx.compose.material3.g2_2;
import androidx.compose.runtime.s_2;
import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.r_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.widget.PawnsComponents;

import e0.c2_2;
import e0.p1_2;
import e0.t1_2;

import kotlin.jvm.functions.Function1;

import xj.q_2;

public abstract class WelcomeComponents {
    /**
     * Full-width themed button with text and an optional icon. It is disabled while isLoading is
     * true.
     */
    public static final void WelcomeTextButton(final String text, final as.a_2 onClick, r_2 modifier, Integer iconResource, y_2 iconColor, int textColorResource, boolean isLoading, androidx.compose.runtime.n_2 composer, final int changed, final int defaults) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.f0(-243012713);
        // Each parameter owns a bit slot in dirty: text 4 or 2, onClick 32 or 16, modifier 256 or
        // 128, iconResource 2048 or 1024. The higher value is used when the check returns true.
        int dirty = changed | (composerImpl.g(text) ? 4 : 2) | (composerImpl.i(onClick) ? 32 : 16) | (composerImpl.g(modifier) ? 256 : 128) | (composerImpl.g(iconResource) ? 2048 : 1024);
        // Bit 16 of defaults means iconColor was omitted, which sets both of its slot bits (24576
        // = 16384 + 8192).
        boolean defaultIconColor = (defaults & 16) != 0;
        if (defaultIconColor) {
            dirty |= 24576;
        } else {
            dirty |= composerImpl.g(iconColor) ? 16384 : 8192;
        }
        // Bit 64 of defaults means isLoading was omitted, which sets 1638400 = 1048576 + 524288 +
        // 65536.
        boolean defaultLoading = (defaults & 64) != 0;
        if (defaultLoading) {
            dirty |= 1638400;
        } else {
            dirty |= 65536 | (composerImpl.h(isLoading) ? 1048576 : 524288);
        }
        // 599186 is the sum of each slot's low bit (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288).
        // The mask 599187 also includes bit 0.
        if (composerImpl.T(dirty & 1, (dirty & 599187) != 599186)) {
            composerImpl.Y();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
            } else {
                if (defaultIconColor) {
                    iconColor = null;
                }
                // On this path textColorResource becomes 5 regardless of what the caller passed.
                textColorResource = 5;
                if (defaultLoading) {
                    isLoading = false;
                }
            }
            // Clears bits 16 to 18 (458752 = 0x70000), the textColorResource slot.
            dirty &= -458753;
            composerImpl.r();
            r_2 fillWidthModifier = c2_2.d(modifier, 1.0F);
            q_2.y(composerImpl);
            r_2 sizedModifier = c2_2.e(fillWidthModifier, jm.a_2.w);
            q_2.y(composerImpl);
            float horizontalPadding = jm.a_2.t;
            q_2.y(composerImpl);
            r_2 paddedModifier = p1_2.v(sizedModifier, horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
            long oppositeColor = q_2.w(composerImpl).N();
            long textColorVal = q_2.w(composerImpl).l();
            long contentColor = androidx.compose.material3.n_2.b(q_2.w(composerImpl).l(), composerImpl);
            androidx.compose.material3.c_2 buttonColors = androidx.compose.material3.d_2.a(textColorVal, oppositeColor, q_2.x(composerImpl).b.d, contentColor, composerImpl, 0);
            q_2.y(composerImpl);
            t1_2 contentPadding = p1_2.b(2, jm.a_2.l, 0.0F);
            // dirty >> 3 & 14 moves onClick's slot bits 16 and 32 down to 2 and 4. The button is
            // enabled only while isLoading is false.
            g2_2.a(onClick, paddedModifier, !isLoading, jm.b_2.e, buttonColors, null, null, contentPadding, u0.c_2.d(2004584871, new WelcomeButtonContent(text, textColorResource, isLoading, iconResource, iconColor), composerImpl), composerImpl, (dirty >> 3 & 14) | 0x30030c00, 320);
        } else {
            composerImpl.W();
        }
        // When a scope exists, it keeps the current argument values together with the caller's
        // original changed and defaults.
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new u_2(text, onClick, modifier, iconResource, iconColor, textColorResource, isLoading, changed, defaults);
        }
    }

    /**
     * Full screen with a Lottie background that hosts WelcomeContent.
     */
    public static final void WelcomeBackground(final WelcomeState state, final as.a_2 onEmailClick, final Function1 onTermsClick, final as.a_2 onFacebookClick, final as.a_2 onGoogleClick, androidx.compose.runtime.n_2 composer, final int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.f0(-1536425046);
        // state's slot is always checked. Each callback is checked only when its slot bits in
        // changed are zero.
        int dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onEmailClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(onTermsClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.i(onFacebookClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.i(onGoogleClick) ? 16384 : 8192;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192, the low bit of each of the five slots.
        if (composerImpl.T(dirty & 1, (dirty & 9363) != 9362)) {
            // WelcomeContent receives onGoogleClick before onFacebookClick, the reverse of this
            // method's parameter order.
            PawnsComponents.PawnsScreen(null, null, null, false, 0.0f, false, false, true, false, null, 0L, new PawnsImageSource.Lottie(R.raw.lottie_welcome_background, 0, false, null, 30), null, null, false, null, null, null, null, null, null, u0.c_2.d(-424403250, new WelcomeContent(state, onEmailClick, onGoogleClick, onFacebookClick, onTermsClick), composerImpl), composerImpl, 12582912, 0, 384, 4192127);
        } else {
            composerImpl.W();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new u1_2(state, onEmailClick, onTermsClick, onFacebookClick, onGoogleClick, changed, 1);
        }
    }
}
