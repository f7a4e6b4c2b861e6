/*
 * Supplies two composable bodies behind one two-argument callback, chosen by a tag fixed in the
 * constructor. Tag 0 forwards a stored string to PayoutMethodsScreenKt.emptyState. Tag 1 reads the
 * text held in a MutableState and, when that text is not blank, draws a tinted cross-circle image
 * whose throttled click runs a ClearFieldAction built over the same state; otherwise it draws
 * nothing.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import androidx.compose.material3.h2_2;
import androidx.compose.material3.i2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.extensions.Extensions;
import com.galdavex.android.widget.PawnsImageKt2;

import palette.AppColors;
import theme.ThemeLocals;

public final class PayoutMethodErrorContent implements as.d_2 {
    /**
     * Set only by the constructors: 0 for the string form and 1 for the state form; invoke
     * switches on it, and any value other than 0 takes the state branch.
     */
    public final int tag;
    public final Object value;

    /**
     * The int argument is accepted but never stored.
     */
    public PayoutMethodErrorContent(String str, int i) {
        this.tag = 0;
        this.value = str;
    }

    public PayoutMethodErrorContent(MutableState mutableState) {
        this.tag = 1;
        this.value = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (tag) {
            case 0:
                String str = (String) this.value;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is unboxed and dropped; emptyState receives the result of
                // a0_2.L(1) instead.
                PayoutMethodsScreenKt.emptyState(str, composer, androidx.compose.runtime.a0_2.L(1));
                return mr.q_2.a;
            default:
                MutableState mutableState = (MutableState) this.value;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the low two bits of the incoming int matter: an intValue of 2 gives changed
                // false, and 0, 1 or 3 give true. Both changed and bit 0 feed the T check, and
                // when it fails the branch ends at W() without drawing anything.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.T(intValue & 1, changed)) {
                    // Cross icon shown only while the text is not blank
                    if (!js.m.z0((String) mutableState.getValue())) {
                        ((ComposerImpl) composer2).d0(161735560);
                        // The value from Q() is kept unless it equals the marker m.a, in which
                        // case a new one from a_2.g takes its place as the interaction source.
                        Object remembered = composerImpl.Q();
                        Object obj3 = androidx.compose.runtime.m.a;
                        if (remembered == obj3) {
                            remembered = android.support.v4.media.session.a_2.g((ComposerImpl) composer2);
                        }
                        c0.j_2 interactionSource = (c0.j_2) remembered;
                        i2_2 indication = h2_2.a(0.0f, 6, 0L, false);
                        Object rememberedAction = composerImpl.Q();
                        // The click action follows the same pattern, except that a freshly built
                        // ClearFieldAction is also passed to o0.
                        if (rememberedAction == obj3) {
                            rememberedAction = new ClearFieldAction(mutableState, 1);
                            composerImpl.o0(rememberedAction);
                        }
                        Modifier modifier = Extensions.clickableThrottled(androidx.compose.ui.o_2.b, false, indication, interactionSource, (as.a_2) rememberedAction, composerImpl, 7);
                        PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_cross_circle);
                        // The tint comes from the AppColors read through
                        // ThemeLocals.LocalAppColors, so the icon follows the current theme's icon
                        // colour.
                        long tint = ((AppColors) composerImpl.k(ThemeLocals.LocalAppColors)).getIconTint();
                        PawnsImageKt2.PawnsImage(modifier, drawable, new androidx.compose.ui.graphics.n_2(tint, 5), false, null, false, null, null, null, composerImpl, 0, 504);
                        ((ComposerImpl) composer2).q(false);
                        return mr.q_2.a;
                    }
                    ((ComposerImpl) composer2).d0(150871331);
                    ((ComposerImpl) composer2).q(false);
                    // With blank text, a d0 call with a different key is still closed by q(false),
                    // so both branches keep the same d0/q pairing.
                    return mr.q_2.a;
                }
                ((ComposerImpl) composer2).W();
                return mr.q_2.a;
        }
    }
}
