/*
 * Lays out one row: a box holding either a loader or a tinted drawable, a text that takes the
 * remaining width, an optional small dot and a right arrow. When highlighted is true, the loader
 * replaces the icon, and the dot and arrow each get an extra h_2.a modifier with 0.0f. showArrow
 * only controls whether the dot is emitted. The row and the box are built inline: each computes a
 * measure policy, reads the composer's hash and local map, branches on the composer's S flag, then
 * sets policy, map, hash and modifier through the f_2 fields.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;

public final class TextArrowRowContent implements as.d_2 {
    public final int $textResId;
    /**
     * Controls only the small dot before the arrow; the arrow itself is emitted in every case.
     */
    public final boolean $showArrow;
    /**
     * When true, PawnsLoader is shown in the icon box and an extra modifier is added to both the
     * dot and the arrow.
     */
    public final boolean $highlighted;
    public final int $drawableResId;

    /**
     * The drawable id comes second in the constructor, before the two flags, unlike the field
     * order.
     */
    public TextArrowRowContent(int textResId, int drawableResId, boolean showArrow, boolean highlighted) {
        this.$textResId = textResId;
        this.$showArrow = showArrow;
        this.$highlighted = highlighted;
        this.$drawableResId = drawableResId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int num = (Integer) changedArg;
        // As in the other content classes, this is false only when the low two bits equal 2, for
        // example with 2 or 6.
        boolean changed = (num & 3) != 2;
        int forceFlag = num & 1;
        ComposerImpl composer2 = (ComposerImpl) composer;
        if (composer2.T(forceFlag, changed)) {
            androidx.compose.ui.o_2 modifier = androidx.compose.ui.o_2.b;
            // Full width via c2_2.d with 1.0, and jm.a_2.k is then passed for both padding
            // arguments of p1_2.s.
            Modifier fillWidth = e0.c2_2.d(modifier, 1.0f);
            // getClass on the theme result only forces a null check; the spacing value itself is a
            // static field of jm.a_2.
            xj.q_2.y(composer2).getClass();
            float horizontal = jm.a_2.k;
            xj.q_2.y(composer2).getClass();
            Modifier rowModifier = e0.p1_2.s(fillWidth, horizontal, horizontal);
            androidx.compose.ui.h_2 verticalAlignment = androidx.compose.ui.d_2.k;
            // Children are arranged with e0.j_2.c and aligned by d_2.k, with 54 forwarded as the
            // mask.
            e0.y1_2 rowMeasurePolicy = e0.x1_2.a(e0.j_2.c, verticalAlignment, composer2, 54);
            int composerHashCode = Long.hashCode(composer2.T);
            androidx.compose.runtime.n1 compositionLocalMap = composer2.m();
            Modifier rowNodeModifier = androidx.compose.ui.l.c(composer2, rowModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            as.a_2 constructor = androidx.compose.ui.node.f_2.b;
            composer2.h0();
            // The box below repeats this same sequence, so the order of the policy, local map,
            // hash and modifier writes must match in both places.
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.r0();
            }
            androidx.compose.runtime.a0_2.I(composer2, androidx.compose.ui.node.f_2.g, rowMeasurePolicy);
            androidx.compose.runtime.a0_2.I(composer2, androidx.compose.ui.node.f_2.f, compositionLocalMap);
            androidx.compose.runtime.a0_2.v(composer2, Integer.valueOf(composerHashCode), androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composer2, androidx.compose.ui.node.f_2.k);
            androidx.compose.runtime.a0_2.I(composer2, androidx.compose.ui.node.f_2.d, rowNodeModifier);

            // Both branches inside the box use c2_2.j with 32, so the loader and the icon occupy
            // the same slot and the text starts at the same place.
            Modifier requiredSize = e0.c2_2.j(modifier, 32);
            androidx.compose.ui.layout.l0_2 boxMeasurePolicy = e0.q_2.d(androidx.compose.ui.d_2.e, false);
            int computedHash = Long.hashCode(composer2.T);
            androidx.compose.runtime.n1 boxCompositionMap = composer2.m();
            Modifier boxModifier = androidx.compose.ui.l.c(composer2, requiredSize);
            composer2.h0();
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.r0();
            }
            androidx.compose.runtime.a0_2.I(composer2, androidx.compose.ui.node.f_2.g, boxMeasurePolicy);
            androidx.compose.runtime.a0_2.I(composer2, androidx.compose.ui.node.f_2.f, boxCompositionMap);
            androidx.datastore.preferences.protobuf.e_2.w(computedHash, composer2, androidx.compose.ui.node.f_2.j, composer2, androidx.compose.ui.node.f_2.k);
            androidx.compose.runtime.a0_2.I(composer2, androidx.compose.ui.node.f_2.d, boxModifier);

            boolean z = this.$highlighted;
            if (z) {
                composer2.d0(-428904335);
                PawnsWidgets.PawnsLoader(null, PawnsLoaderStyle.BLACK, null, composer2, 48, 5);
                composer2.q(false);
            } else {
                composer2.d0(-428809537);
                Modifier iconModifier = e0.c2_2.j(modifier, 32);
                PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(this.$drawableResId);
                // The icon and the arrow both read their tint from xj.q_2.x(composer2).a.a during
                // each pass.
                long openCash = xj.q_2.x(composer2).a.a;
                PawnsImageComposables.PawnsImage(iconModifier, drawable, new androidx.compose.ui.graphics.n_2(openCash, 5), false, null, false, null, null, null, composer2, 6, 504);
                composer2.q(false);
            }
            composer2.q(true);

            // The weight is the constant 1.0, so this guard never fires, and the text then gets
            // weight 1 with fill set to true.
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero");
            }
            e0.i1_2 weight = new e0.i1_2(1.0f, true);

            xj.q_2.y(composer2).getClass();
            float paddingStart = jm.a_2.i;
            // jm.a_2.i goes in the first padding position of p1_2.t and zero in the second.
            Modifier modifier2 = e0.p1_2.t(weight, paddingStart, 0.0f, 2);
            // The label string is produced by ch.b_2.T from textResId, and the style comes from
            // field i of xj.q_2.C(composer2).
            androidx.compose.material3.z3_2.b(ch.b_2.T(this.$textResId, composer2), modifier2, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, xj.q_2.C(composer2).i, composer2, 0, 0, 131068);
            // The else branch still opens its own keyed group, so both paths end at the shared
            // q(false) below.
            if (this.$showArrow) {
                com.google.android.gms.internal.mlkit_common.a_2.q(composer2, 1022248802, composer2);
                Modifier paddedDot = e0.p1_2.t(modifier, jm.a_2.j, 0.0f, 2);
                Modifier dotModifier = androidx.compose.ui.draw.h_2.b(e0.c2_2.j(paddedDot, 8), h0.f_2.a);
                if (z) {
                    dotModifier = dotModifier.k(androidx.compose.ui.draw.h_2.a(modifier, 0.0f));
                }
                e0.q_2.a(androidx.compose.foundation.j_2.d(dotModifier, xj.q_2.w(composer2).b(), androidx.compose.ui.graphics.g0_2.b), composer2, 0);
            } else {
                composer2.d0(1018753118);
            }
            composer2.q(false);
            Modifier arrowSize = e0.c2_2.j(modifier, 14);
            Modifier arrowModifier = arrowSize;
            // Highlighted rows get the same extra 0.0f modifier on the arrow that the dot receives
            // above.
            if (z) {
                arrowModifier = arrowSize.k(androidx.compose.ui.draw.h_2.a(modifier, 0.0f));
            }

            // The arrow is emitted on every pass, even when showArrow is false.
            PawnsImageSource.Drawable arrowDrawable = new PawnsImageSource.Drawable(R.drawable.ic_arrow_right);
            long openCash2 = xj.q_2.x(composer2).a.a;
            PawnsImageComposables.PawnsImage(arrowModifier, arrowDrawable, new androidx.compose.ui.graphics.n_2(openCash2, 5), false, null, false, null, null, null, composer2, 0, 504);
            composer2.q(true);
        } else {
            composer2.W();
        }
        return mr.q_2.a;
    }
}
