/*
 * Draws a tappable cross-circle icon when the coupon text held in state is non-empty, and draws
 * nothing when it is empty. The icon's click action wraps onCouponChange and is kept in a composer
 * slot. It is rebuilt only when the check on that callback is true or the slot is empty. Clicks go
 * through Extensions.clickableThrottled, together with a ripple and a remembered interaction
 * source.
 */
package com.galdavex.android.ui.main.profile.coupon;

import androidx.compose.material3.h2_2;
import androidx.compose.material3.i2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.m;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.r_2;

import app.compose.Lambda0;
import app.compose.Lambda2;

import c0.MutableInteractionSource;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.extensions.Extensions;
import com.galdavex.android.ui.main.community.CommunityCallbackAction;
import com.galdavex.android.widget.PawnsImageKt;

import jm.ThemeLocals;

import kotlin.jvm.functions.Function1;

import lm.AppColors;

import mr.Unit;

public final class CouponClearButton implements Lambda2 {
    public final CouponInputState state;
    public final Function1 onCouponChange;

    public CouponClearButton(CouponInputState state, Function1 onCouponChange) {
        this.state = state;
        this.onCouponChange = onCouponChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerArg = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the flags give the second argument to T: flags 2 give (2 & 3) == 2,
        // so false with forceFlag 0, and flags 3 give true with forceFlag 1.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.T(forceFlag, changed)) {
            // The clear icon is only shown while a coupon is entered
            if (((CharSequence) this.state.getCoupon().getFirst()).length() > 0) {
                // Each branch opens its own group under a distinct key, and both are closed by the
                // single q(false) after the if, so a new branch must keep that pairing.
                composer.d0(695940821);
                Object remembered = composer.Q();
                x0_2 empty = m.a;
                // The interaction source is reused from the slot unless the slot holds the m.a
                // marker, in which case a_2.g(composer) supplies it.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty
                        ? android.support.v4.media.session.a_2.g(composer) : remembered);
                i2_2 ripple = h2_2.a(0.0F, 6, 0L, false);
                Function1 onCouponChange = this.onCouponChange;
                boolean callbackChanged = composer.g(onCouponChange);
                Object onClick = composer.Q();
                // A new CommunityCallbackAction is stored when the g check on onCouponChange is
                // true or the slot is empty, so a replaced callback does not stay behind an old
                // wrapper.
                if (callbackChanged || onClick == empty) {
                    onClick = new CommunityCallbackAction(onCouponChange, 2);
                    composer.o0(onClick);
                }
                Lambda0 clickAction = (Lambda0) onClick;
                r_2 modifier = Extensions.clickableThrottled(o_2.b, false, ripple, interactionSource, clickAction,
                        composer, 7);
                PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_cross_circle);
                long tint = ((AppColors) composer.k(ThemeLocals.LocalColors)).getIconTint();
                PawnsImageKt.PawnsImage(modifier, drawable, new androidx.compose.ui.graphics.n_2(tint, 5), false, null,
                        false, null, null, null, composer, 0, 504);
            } else {
                composer.d0(692719301);
            }
            composer.q(false);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
