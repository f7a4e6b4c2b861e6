/*
 * A composable body with two modes, picked by $r8$classId. Mode 0 lays out a column from a list of
 * Colors. Its background modifier depends on the list size, one of two modifiers is added
 * depending on showBorder, and a theme gap from jm.a_2.r comes before the caller's content. Mode 1
 * only forwards the stored Modifier, the content lambda and the flag to
 * PawnsTooltipKt.InfoTooltip. The data field holds a List in mode 0 and a Modifier in mode 1, and
 * invoke casts it by mode, so each constructor must stay paired with its mode.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Pair;

import java.util.List;

public final class GradientBarContent implements as.d_2 {
    public final int $r8$classId;
    /**
     * List of Color in mode 0, Modifier in mode 1. Reading it as the wrong type throws
     * ClassCastException in invoke.
     */
    public final Object data;
    /**
     * In mode 0 it picks which of two modifiers is added. In mode 1 it is passed as the third
     * argument of InfoTooltip.
     */
    public final boolean showBorder;
    public final ComposableLambdaImpl content;

    public GradientBarContent(List list, boolean z, ComposableLambdaImpl composableLambdaImpl) {
        this.$r8$classId = 0;
        this.data = list;
        this.showBorder = z;
        this.content = composableLambdaImpl;
    }

    public GradientBarContent(Modifier modifier, ComposableLambdaImpl composableLambdaImpl, boolean z, int i) {
        this.$r8$classId = 1;
        this.data = modifier;
        this.content = composableLambdaImpl;
        this.showBorder = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                List list = (List) this.data;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
                    composerImpl.d0(-1376408119);
                    composerImpl.d0(-1376412032);
                    androidx.compose.ui.o_2 companion = androidx.compose.ui.o_2.b;
                    Modifier barModifier = e0.c2_2.d(companion, 1.0f);
                    // One color: it is passed with g0_2.b to j_2.d. An empty list matches neither
                    // this branch nor the next, so no fill modifier is added.
                    if (list.size() == 1) {
                        barModifier = barModifier.k(androidx.compose.foundation.j_2.d(companion,
                                ((Color) kotlin.collections.n_2.r0(list)).a,
                                androidx.compose.ui.graphics.g0_2.b));
                    }
                    // Two or more colors: only two entries go into s_2.f, paired with offsets 0
                    // and 0.33, using n_2.r0 and n_2.y0 of the list. With three or more colors,
                    // any entries those two calls do not return are not used.
                    if (list.size() > 1) {
                        androidx.compose.ui.graphics.s_2 brushCompanion = androidx.compose.ui.graphics.t_2.Companion;
                        Pair[] pairArr = new Pair[2];
                        pairArr[0] = new Pair(Float.valueOf(0.0f), kotlin.collections.n_2.r0(list));
                        pairArr[1] = new Pair(Float.valueOf(0.33f), kotlin.collections.n_2.y0(list));
                        barModifier = barModifier.k(androidx.compose.foundation.j_2.c(companion,
                                androidx.compose.ui.graphics.s_2.f(brushCompanion, pairArr), null, 6));
                    }
                    // The check at 389 and the check at 393 exclude each other, so exactly one
                    // modifier built from th.z1_2.C(composerImpl) is appended: e0.c2_2.e when
                    // showBorder is true, e0.c2_2.g otherwise.
                    boolean z = this.showBorder;
                    if (z) {
                        barModifier = barModifier.k(e0.c2_2.e(companion, th.z1_2.C(composerImpl)));
                    }
                    composerImpl.q(false);
                    if (!z) {
                        barModifier = barModifier.k(e0.c2_2.g(companion, 0.0f, th.z1_2.C(composerImpl), 1));
                    }
                    composerImpl.q(false);
                    // The column's arrangement and alignment come from e0.j_2.c and d_2.n.
                    e0.a0_2 columnPolicy = e0.y_2.a(e0.j_2.c, androidx.compose.ui.d_2.n, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1 localMap = composerImpl.m();
                    Modifier materialized = androidx.compose.ui.l.c(composerImpl, barModifier);
                    androidx.compose.ui.node.g_2.p1.getClass();
                    as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, columnPolicy);
                    androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
                    androidx.compose.runtime.a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
                    androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                    androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized);
                    ((jm.a_2) composerImpl.k(jm.e_2.c)).getClass();
                    // The gap is read from static jm.a_2.r after the value from
                    // composerImpl.k(jm.e_2.c) is cast to jm.a_2.
                    float gap = jm.a_2.r;
                    e0.c0_2 columnScope = e0.c0_2.a;
                    // ColumnGap is emitted before the caller's content, in the same column scope.
                    PawnsComponents.ColumnGap(columnScope, gap, composerImpl, 6);
                    this.content.g(columnScope, composerImpl, Integer.valueOf(6));
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return mr.q_2.a;
            }
            default: {
                // Mode 1 uses its Integer argument only for a null check and always passes
                // a0_2.L(385) as the flag argument.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                PawnsTooltipKt.InfoTooltip((Modifier) this.data, this.content, this.showBorder, composer2,
                        androidx.compose.runtime.a0_2.L(385));
                return mr.q_2.a;
            }
        }
    }
}
