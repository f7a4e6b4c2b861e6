/*
 * Draws the survey header either as a placeholder skeleton or by forwarding to
 * ProfileContent.AchievementsSection, depending on which constructor built the object. For variant
 * 0, invoke emits an outer node with the theme's secondary background, the card shape and the
 * content padding. That node holds a placeholder box, then two nested rows of placeholder boxes,
 * then a badge title placeholder. Each node is opened by the same fixed sequence of ComposerImpl
 * calls and ended by a later q(true), so those calls must stay paired. The flag decides whether
 * the first row gets a third box; for variant 1 it is passed straight on.
 */
package com.galdavex.android.ui.main.surveys.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1;

import androidx.compose.ui.Modifier;

import com.galdavex.android.widget.AppText;
import com.galdavex.android.widget.grid.GridItemKt;

import e0.a0_2;
import e0.c2_2;
import e0.p1_2;
import e0.x1_2;
import e0.y1_2;
import e0.y_2;

import kotlin.jvm.functions.Function1;

import palette.AppColors;
import app.ui2.ProfileContent;
import theme.AppDimens;
import theme.AppShapes;
import theme.ThemeLocals;

public final class SurveyHeaderContent implements as.d_2 {
    // 0: skeleton header, 1: delegates to ProfileContent
    public final int variant;
    public final boolean flag;

    public SurveyHeaderContent(boolean flag) {
        this.variant = 0;
        this.flag = flag;
    }

    /**
     * The extra int only tells this constructor apart from the other one; it is not stored.
     */
    public SurveyHeaderContent(boolean flag, int i) {
        this.variant = 1;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        mr.q_2 unit = mr.q_2.a;
        boolean flag = this.flag;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low bits of the incoming int decide whether anything is emitted. For
                // intValue 2, (2 & 3) == 2 makes the second argument false; for intValue 0 it is
                // true. When T returns false, only W runs and the branch still returns unit.
                if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.ui.o_2 modifier = androidx.compose.ui.o_2.b;
                    Modifier modifier2 = androidx.compose.foundation.j_2.d(c2_2.d(modifier, 1.0f), ((AppColors) composerImpl.k(ThemeLocals.LocalColors)).background.secondary, AppShapes.card);
                    ((AppDimens) composerImpl.k(ThemeLocals.LocalDimens)).getClass();
                    Modifier modifier3 = p1_2.r(modifier2, AppDimens.contentPadding);
                    e0.e_2 arrangement = e0.j_2.a;
                    ((AppDimens) composerImpl.k(ThemeLocals.LocalDimens)).getClass();
                    a0_2 maxIntrinsicWidth = y_2.a(e0.j_2.g(AppDimens.itemSpacing), androidx.compose.ui.d_2.n, composerImpl, 48);
                    // keyHash, localMap and content are read from the composer before h0 and used
                    // only after it, in the fixed order g, f, j, k, d. The two inner rows repeat
                    // this order.
                    int keyHash = Long.hashCode(composerImpl.T);
                    n1 localMap = composerImpl.m();
                    Modifier content = androidx.compose.ui.l.c(composerImpl, modifier3);
                    androidx.compose.ui.node.g_2.p1.getClass();
                    as.a_2 factory = androidx.compose.ui.node.f_2.b;
                    composerImpl.h0();
                    // When S is set the node is created through factory; otherwise r0 runs. Either
                    // way, execution continues into the same a0_2 calls.
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.r0();
                    }
                    as.d_2 memoize = androidx.compose.ui.node.f_2.g;
                    androidx.compose.runtime.a0_2.I(composerImpl, memoize, maxIntrinsicWidth);
                    as.d_2 memoize2 = androidx.compose.ui.node.f_2.f;
                    androidx.compose.runtime.a0_2.I(composerImpl, memoize2, localMap);
                    as.d_2 memoize3 = androidx.compose.ui.node.f_2.j;
                    androidx.compose.runtime.a0_2.v(composerImpl, keyHash, memoize3);
                    Function1 memoize4 = androidx.compose.ui.node.f_2.k;
                    androidx.compose.runtime.a0_2.F(composerImpl, memoize4);
                    as.d_2 memoize5 = androidx.compose.ui.node.f_2.d;
                    androidx.compose.runtime.a0_2.I(composerImpl, memoize5, content);
                    AppText.PlaceholderBox(c2_2.e(c2_2.d(modifier, 1.0f), 56), null, 0L, composerImpl, 6, 6);
                    androidx.compose.ui.h_2 verticalAlignment = androidx.compose.ui.d_2.k;
                    ((AppDimens) composerImpl.k(ThemeLocals.LocalDimens)).getClass();
                    y1_2 maxIntrinsicWidth2 = x1_2.a(e0.j_2.g(AppDimens.itemSpacing), verticalAlignment, composerImpl, 48);
                    int keyHash2 = Long.hashCode(composerImpl.T);
                    n1 localMap2 = composerImpl.m();
                    Modifier modifier4 = androidx.compose.ui.l.c(composerImpl, modifier);
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.r0();
                    }
                    androidx.compose.runtime.a0_2.I(composerImpl, memoize, maxIntrinsicWidth2);
                    androidx.compose.runtime.a0_2.I(composerImpl, memoize2, localMap2);
                    // For the inner rows, e_2.w covers the keyHash and f_2.k steps that the outer
                    // node makes with separate v and F calls.
                    androidx.datastore.preferences.protobuf.e_2.w(keyHash2, composerImpl, memoize3, composerImpl, memoize4);
                    androidx.compose.runtime.a0_2.I(composerImpl, memoize5, modifier4);
                    Modifier modifier5 = c2_2.n(c2_2.e(modifier, 29), 52);
                    AppText.PlaceholderBox(modifier5, null, 0L, composerImpl, 6, 6);
                    // With flag set, the first row gains a third placeholder box. Both branches
                    // still make a d0 call, each with its own key, paired with q(false).
                    if (flag) {
                        composerImpl.d0(784521854);
                        AppText.PlaceholderBox(c2_2.n(c2_2.e(modifier, 17), 43), null, 0L, composerImpl, 6, 6);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(773979498);
                        composerImpl.q(false);
                    }
                    // This q(true) ends the first row. The one after the second row's boxes ends
                    // that row, and the last one, after the badge placeholder, ends the outer
                    // node.
                    composerImpl.q(true);
                    ((AppDimens) composerImpl.k(ThemeLocals.LocalDimens)).getClass();
                    y1_2 maxIntrinsicWidth3 = x1_2.a(e0.j_2.g(AppDimens.itemSpacing), verticalAlignment, composerImpl, 48);
                    int keyHash3 = Long.hashCode(composerImpl.T);
                    n1 localMap3 = composerImpl.m();
                    Modifier modifier6 = androidx.compose.ui.l.c(composerImpl, modifier);
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.r0();
                    }
                    androidx.compose.runtime.a0_2.I(composerImpl, memoize, maxIntrinsicWidth3);
                    androidx.compose.runtime.a0_2.I(composerImpl, memoize2, localMap3);
                    androidx.datastore.preferences.protobuf.e_2.w(keyHash3, composerImpl, memoize3, composerImpl, memoize4);
                    androidx.compose.runtime.a0_2.I(composerImpl, memoize5, modifier6);
                    AppText.PlaceholderBox(c2_2.e(c2_2.n(modifier, 52), 17), null, 0L, composerImpl, 6, 6);
                    AppText.PlaceholderBox(c2_2.e(c2_2.n(modifier, 38), 17), null, 0L, composerImpl, 6, 6);
                    composerImpl.q(true);
                    GridItemKt.badgeEarnTitlePlaceholder(true, null, composerImpl, 6, 2);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return unit;
            // Any variant other than 0 forwards flag to AchievementsSection and ignores the
            // incoming int.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileContent.AchievementsSection(flag, composer2, androidx.compose.runtime.a0_2.L(1));
                return unit;
        }
    }
}
