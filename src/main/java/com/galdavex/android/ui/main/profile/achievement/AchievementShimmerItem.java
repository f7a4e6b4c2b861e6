/*
 * Grid item content that draws one loading placeholder: a centred box holding an 80-sized shaped
 * block and an 80 by 16 bar padded by the theme's itemSpacing. The grid index selects an entry in
 * sizes, and that value sets a fade factor when shimmer is off. When shimmer is on, the box
 * instead gets the shimmer modifier and the factor stays 1.0.
 */
package com.galdavex.android.ui.main.profile.achievement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.compose.Function0;
import app.compose.Function4;

import com.galdavex.android.widget.AppText;

import java.util.ArrayList;

import lang.Unit;

import layout.Arrangement;
import layout.BoxLayout;
import layout.MeasurePolicy;
import layout.PaddingModifier;
import layout.SizeModifier;

import ranges.Ranges;

import shapes.Shapes;

import theme.AppDimens;
import theme.ThemeLocals;

public final class AchievementShimmerItem implements Function4 {
    public final boolean shimmerEnabled;
    public final ArrayList sizes;

    public AchievementShimmerItem(ArrayList arrayList, boolean z) {
        this.sizes = arrayList;
        this.shimmerEnabled = z;
    }

    @Override // app.compose.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.grid.m gridScope = (androidx.compose.foundation.lazy.grid.m) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // The grid scope lands in bits 1–3 and the index in bits 4–6, as 4 or 32 when changed and
        // 2 or 16 when unchanged; a group is probed only when the caller left it empty.
        if ((changed & 6) == 0) {
            changed |= (((ComposerImpl) composer).g(gridScope) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) composer).e(index) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(changed & 1, (changed & 147) != 146)) {
            // With the list built by shimmerGrid, the value equals the index, 0 through 6.
            int itemNumber = ((Number) this.sizes.get(index)).intValue();
            composerImpl.d0(822835852);
            boolean enabled = this.shimmerEnabled;
            // Worked values: item 0 gives 1.1, clamped to 1.0; item 1 gives 1.0; item 4 gives 0.7;
            // item 6 gives 0.5. The 0.33 floor is reached only by values of 8 or more.
            float height = 1.0f;
            if (!enabled) {
                // Later placeholders fade out gradually.
                height = Ranges.coerceIn(1.0f - ((itemNumber - 1) * 0.1f), 0.33f, 1.0f);
            }
            composerImpl.d0(-943284642);
            androidx.compose.ui.o_2 emptyModifier = androidx.compose.ui.o_2.b;
            // Only the enabled case wraps the modifier with the shimmer library; the disabled case
            // keeps the empty modifier and relies on the fade alone.
            androidx.compose.ui.r_2 shimmer = enabled ? com.valentinilk.shimmer.h_2.b(emptyModifier, null, composerImpl, 6, 1) : emptyModifier;
            composerImpl.q(false);
            androidx.compose.ui.g_2 alignment = androidx.compose.ui.d_2.n;
            // The box node is set up with its measure policy, composition locals, key hash and
            // materialized modifier before its two placeholder children are added.
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Arrangement.center, alignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 localMap = composerImpl.m();
            androidx.compose.ui.r_2 materializedModifier = androidx.compose.ui.l.c(composerImpl, shimmer);
            androidx.compose.ui.node.g_2.p1.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
            androidx.compose.runtime.a0_2.v(composerImpl, keyHash, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materializedModifier);
            // Both placeholders take the same factor, so the block and the bar fade together.
            AppText.Placeholder(androidx.compose.ui.draw.h_2.a(androidx.compose.ui.draw.h_2.b(SizeModifier.size(emptyModifier, 80), Shapes.placeholderShape), height), null, 0L, composerImpl, 0, 6);
            AppText.Placeholder(androidx.compose.ui.draw.h_2.a(SizeModifier.height(SizeModifier.width(PaddingModifier.padding(emptyModifier, 0, ((AppDimens) composerImpl.k(ThemeLocals.LocalDimens)).itemSpacing, 0, 0, 13), 80), 16), height), null, 0L, composerImpl, 0, 6);
            composerImpl.q(true);
            composerImpl.q(false);
        } else {
            composerImpl.W();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
