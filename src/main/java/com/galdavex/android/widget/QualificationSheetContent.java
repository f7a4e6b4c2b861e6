/*
 * Composes a full-width column whose content is a sheet holding QualificationScreenSlots, built
 * from the header, body and footer content and the two state holders. composerImpl.T decides from
 * the flag bits whether to emit anything. On true, the code builds a column measure policy and
 * runs l with the node factory when composerImpl.S is true, or r0 otherwise. It then writes the
 * policy, local map, key hash and modifier through a0_2 calls, emits the sheet, and ends with
 * q(true). On false, it calls only W.
 */
package com.galdavex.android.widget;

import com.galdavex.android.AppConstants;
import com.galdavex.android.ui.main.surveys.qualification.QualificationScreenSlots;

import theme.AppDimens;
import theme.ThemeLocals;

public final class QualificationSheetContent implements as.d_2 {
    public final as.d_2 $bodyContent;
    public final int $contentFlags;
    public final as.d_2 $footerContent;
    public final as.d_2 $headerContent;
    public final boolean $inset;
    public final androidx.compose.ui.r_2 $modifier;
    public final androidx.compose.runtime.d1_2 $selectedState;
    public final androidx.compose.runtime.d1_2 $expandedState;

    public QualificationSheetContent(androidx.compose.ui.r_2 modifier, boolean inset, as.d_2 headerContent, as.d_2 bodyContent, as.d_2 footerContent, androidx.compose.runtime.d1_2 selectedState, androidx.compose.runtime.d1_2 expandedState, int contentFlags) {
        this.$modifier = modifier;
        this.$inset = inset;
        this.$headerContent = headerContent;
        this.$bodyContent = bodyContent;
        this.$footerContent = footerContent;
        this.$selectedState = selectedState;
        this.$expandedState = expandedState;
        this.$contentFlags = contentFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        // The second argument is cast directly to Integer, so any other Number type would throw
        // ClassCastException.
        int changed = (Integer) obj2;
        // Only the two low bits count. A value of 2 gives false, while 0, 1 or 3 give true. The
        // low bit alone becomes forceCompose.
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        if (composerImpl.T(forceCompose, shouldCompose)) {
            androidx.compose.ui.o_2 companion = androidx.compose.ui.o_2.b;
            androidx.compose.ui.r_2 modifierFillMaxWidth = e0.c2_2.d(e0.p1_2.w(companion), 1.0F);
            e0.y1_2 columnMeasurePolicy = e0.x1_2.a(e0.j_2.c, androidx.compose.ui.d_2.j, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 localMap = composerImpl.m();
            androidx.compose.ui.r_2 materializedModifier = androidx.compose.ui.l.c(composerImpl, modifierFillMaxWidth);
            as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
            // Every path that calls h0 in this branch also reaches q(true) at its end, so the
            // steps in between must stay inside that span.
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, columnMeasurePolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
            androidx.compose.runtime.a0_2.v(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materializedModifier);
            androidx.compose.ui.r_2 sheetModifier = this.$modifier;
            // When $inset is true, the caller's modifier is extended with e0.c2_2.o using
            // AppConstants.maxWidth before the fill and padding are added. When it is false, the
            // modifier is used as given.
            if (this.$inset) {
                sheetModifier = sheetModifier.k(e0.c2_2.o(companion, 0.0F, AppConstants.maxWidth, 1));
            }
            androidx.compose.ui.r_2 filledModifier = e0.c2_2.d(sheetModifier, 1.0F);
            androidx.compose.runtime.z2_2 localDimens = ThemeLocals.LocalAppDimens;
            composerImpl.k(localDimens);
            // Padding uses AppDimens.horizontalPadding, and e0.c2_2.g with AppDimens.minHeight is
            // applied to the already padded modifier.
            androidx.compose.ui.r_2 paddedModifier = e0.p1_2.t(filledModifier, AppDimens.horizontalPadding, 0.0F, 2);
            composerImpl.k(localDimens);
            // The slots object is wrapped by u0.c_2.d with a fixed integer and the composer, and
            // receives $contentFlags unchanged. 3072 and 6 are fixed values passed to e0.p1_2.a.
            e0.p1_2.a(e0.c2_2.g(paddedModifier, AppDimens.minHeight, 0.0F, 2), null, false, u0.c_2.d(-714603854, new QualificationScreenSlots(this.$headerContent, this.$bodyContent, this.$footerContent, this.$selectedState, this.$expandedState, this.$contentFlags), composerImpl), composerImpl, 3072, 6);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return mr.q_2.a;
    }
}
