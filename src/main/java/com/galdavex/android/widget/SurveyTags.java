/*
 * Six static Compose functions each draw one survey tag chip: a rounded, padded box whose column
 * holds an icon and, while a Boolean state kept by the composer reads true, a text label. Every
 * method takes the same path: read or create that state, build a background modifier from theme
 * colors, chain symmetric padding, set up the column node, draw the icon, then draw the label only
 * if the state holds. Five tags seed the state with Boolean.TRUE, while QualificationTag seeds it
 * from its showLabel argument, which defaults to true. Each method ends by attaching a restart
 * object built from its own arguments to the group returned by u().
 */
package com.galdavex.android.widget;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.ui.main.balance.BalanceComposableWrapper;

import apptheme.AppTheme;
import kotlin.jvm.functions.Function1;
import layout.ColumnLayout;
import layout.LayoutArrangements;
import layout.LayoutPolicy;
import layout.PaddingModifier;
import layout.SizeModifier;
import nodes.NodeFactory;
import palette.AppColors;
import shapes.RoundedShape;
import theme.AppDimens;
import theme.AppShapes;
import theme.AppTypography;
import theme.ThemeLocals;
import typography.TextStyling;
import util.StringResources;

/**
 * Survey tag chips: an icon followed by a label that is shown while the remembered state is true.
 */
public abstract class SurveyTags {
    /**
     * Draws the popular chip: a solid popularTagBackground box, the ic_hot icon tinted
     * onSecondaryTag, and the survey_tag_is_popular label in the same color. The body runs only
     * when T(changed & 1, changed != 0) returns true; otherwise only W() runs. The restart object
     * is attached in both cases.
     */
    public static final void PopularTag(int changed, androidx.compose.runtime.n_2 composer) {
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        composerImpl.f0(238438341);
        // Example: changed = 0 gives T(0, false), and changed = 1 gives T(1, true); any nonzero
        // changed makes the second argument true.
        if (composerImpl.T(changed & 1, changed != 0)) {
            Object expression = composerImpl.Q();
            androidx.compose.runtime.x0_2 empty = androidx.compose.runtime.m.a;
            // A new state seeded with Boolean.TRUE is built only when Q() returns the sentinel
            // empty. Any other returned object is cast to d1_2 on the next line, so that slot must
            // hold that state type or a ClassCastException follows.
            if (expression == empty) {
                expression = androidx.compose.runtime.a0_2.C(Boolean.TRUE);
                composerImpl.o0(expression);
            }
            androidx.compose.runtime.d1_2 isPopular = (androidx.compose.runtime.d1_2) expression;
            long background = AppTheme.colors(composerImpl).popularTagBackground();
            RoundedShape shape = AppShapes.tagShape;
            androidx.compose.ui.o_2 companion = androidx.compose.ui.o_2.b;
            androidx.compose.ui.r_2 modifier = androidx.compose.foundation.j_2.d(companion, background, shape);
            // The getClass() result is discarded and spacing and horizontalPadding are static
            // fields, so these calls only make a null dimens object throw NullPointerException
            // before any layout work.
            AppTheme.dimens(composerImpl).getClass();
            // Spacing is used twice: as the vertical padding of the chip and as the first edge of
            // the label padding. Changing it moves both.
            float f = AppDimens.spacing;
            AppTheme.dimens(composerImpl).getClass();
            // Padding is chained after the background modifier, and this padded chain is the one
            // materialized for the column node.
            androidx.compose.ui.r_2 paddedModifier = PaddingModifier.paddingSymmetric(modifier, AppDimens.horizontalPadding, f);
            androidx.compose.ui.h_2 horizontal = androidx.compose.ui.d_2.k;
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(LayoutArrangements.defaultArrangement, horizontal, composerImpl, 54);
            // Long.hashCode folds the 64-bit field T into an int as (int)(T ^ (T >>> 32)). For T =
            // 0x100000002 that gives 1 ^ 2 = 3. The result is written below with key f_2.j.
            int hashCode = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 locals = composerImpl.m();
            androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composerImpl, paddedModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            NodeFactory constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            // When S is true, the NodeFactory from f_2.b is handed to l; otherwise r0() runs and
            // the factory goes unused.
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            // Measure policy, locals, hash and materialized modifier are each written with their
            // own f_2 key, in this fixed order, right after the node branch above.
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, locals);
            androidx.compose.runtime.a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            com.google.android.gms.internal.mlkit_common.a_2.r(composerImpl, materialized, androidx.compose.ui.node.f_2.d, composerImpl);
            // The icon size is applied to a fresh chain from companion, not to the padded chain,
            // so the chip padding is not part of the icon modifier.
            androidx.compose.ui.r_2 iconModifier = SizeModifier.size(companion, AppDimens.iconSize);
            PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_hot);
            long tint = AppTheme.colors(composerImpl).onSecondaryTag();
            // The tint is wrapped in an n_2 together with 5. SpookyTag passes null here and ends
            // with 508 instead of 504.
            PawnsImageKt2.PawnsImage(iconModifier, drawable, new androidx.compose.ui.graphics.n_2(tint, 5), false, null, false, null, null, null, composerImpl,
                    0, 504);
            // getValue() returns Object, which is cast to Boolean and unboxed for the test, so a
            // null value would throw NullPointerException. The state starts as the non-null
            // Boolean.TRUE.
            if ((Boolean) isPopular.getValue()) {
                // This branch opens with a_2.q and key 170580102, and the other branch calls d0
                // with 168796889. Each branch passes its own key, and both then reach the
                // q(false), q(true) pair.
                com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, 170580102, composerImpl);
                // Only the first edge gets spacing; the other three edges are 0.0F.
                androidx.compose.ui.r_2 textModifier = PaddingModifier.paddingEdges(companion, f, 0.0F, 0.0F, 0.0F, 14);
                String label = StringResources.stringResource(R.string.survey_tag_is_popular, composerImpl);
                TextStyling textStyle = AppTheme.typography(composerImpl).tagLabel;
                long textColor = AppTheme.colors(composerImpl).onSecondaryTag();
                // A second object, q1_2 built with 26 and the same state, is created only when Q()
                // returns empty. It is passed as the Function1 argument of the text call.
                Object expression2 = composerImpl.Q();
                if (expression2 == empty) {
                    expression2 = new androidx.compose.foundation.text.q1_2(26, isPopular);
                    composerImpl.o0(expression2);
                }
                // The label uses the tagLabel typography and onSecondaryTag, the same color as the
                // icon tint above.
                androidx.compose.material3.z3_2.b(label, textModifier, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                        (Function1) expression2, textStyle, composerImpl, 0, 1597824, 45048);
            } else {
                composerImpl.d0(168796889);
            }
            // Both branches of the label test reach these two calls, in this order, after the icon
            // and any label have been emitted.
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        // u() may return null, and the restart object is set on field d only when it does not.
        // Each tag passes a different second argument: 14 here, and 13, 12, 10 and 11 in the
        // others.
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new WidgetContentLambda2(changed, 14);
        }
    }

    /**
     * Draws the qualification chip: a solid qualificationTagBackground box, the ic_qualification
     * icon and the survey_tag_is_qualification label, both colored onSecondaryTag. Unlike the
     * other tags it takes showLabel, which seeds the remembered state. Bit 0 of defaults marks
     * showLabel as omitted; in that case it is forced to true before the state is built.
     */
    public static final void QualificationTag(int changed, int defaults, androidx.compose.runtime.n_2 composer, boolean showLabel) {
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        composerImpl.f0(-270569741);
        int defaultLabel = defaults & 1;
        int dirty;
        // Example: defaults = 1 and changed = 0 give dirty = 6, and 6 & 3 = 2, so the second
        // argument of the T test below is false. With changed = 1, dirty is 7 and 7 & 3 = 3, which
        // makes it true.
        if (defaultLabel != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.h(showLabel) ? 4 : 2);
        } else {
            // When bits 1 or 2 are already set in changed, dirty is changed unmodified and h is
            // not called.
            dirty = changed;
        }
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            // The default is applied inside the T branch. When T returns false, showLabel keeps
            // the passed value, and that value is what the restart object receives.
            if (defaultLabel != 0) {
                showLabel = true;
            }
            Object expression = composerImpl.Q();
            androidx.compose.runtime.x0_2 empty = androidx.compose.runtime.m.a;
            if (expression == empty) {
                // a0_2.C receives the primitive showLabel, autoboxed, where the other tags pass
                // Boolean.TRUE.
                expression = androidx.compose.runtime.a0_2.C(showLabel);
                composerImpl.o0(expression);
            }
            // From here the layout, padding and node setup follow the same order as in PopularTag,
            // with only the background color changed.
            androidx.compose.runtime.d1_2 isQualification = (androidx.compose.runtime.d1_2) expression;
            long background = AppTheme.colors(composerImpl).qualificationTagBackground();
            RoundedShape shape = AppShapes.tagShape;
            androidx.compose.ui.o_2 companion = androidx.compose.ui.o_2.b;
            androidx.compose.ui.r_2 modifier = androidx.compose.foundation.j_2.d(companion, background, shape);
            AppTheme.dimens(composerImpl).getClass();
            float f = AppDimens.spacing;
            AppTheme.dimens(composerImpl).getClass();
            androidx.compose.ui.r_2 paddedModifier = PaddingModifier.paddingSymmetric(modifier, AppDimens.horizontalPadding, f);
            androidx.compose.ui.h_2 horizontal = androidx.compose.ui.d_2.k;
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(LayoutArrangements.defaultArrangement, horizontal, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 locals = composerImpl.m();
            androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composerImpl, paddedModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            NodeFactory constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, locals);
            androidx.compose.runtime.a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            com.google.android.gms.internal.mlkit_common.a_2.r(composerImpl, materialized, androidx.compose.ui.node.f_2.d, composerImpl);
            androidx.compose.ui.r_2 iconModifier = SizeModifier.size(companion, AppDimens.iconSize);
            PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_qualification);
            long tint = AppTheme.colors(composerImpl).onSecondaryTag();
            PawnsImageKt2.PawnsImage(iconModifier, drawable, new androidx.compose.ui.graphics.n_2(tint, 5), false, null, false, null, null, null, composerImpl,
                    0, 504);
            // As in PopularTag, the label shows only while the state reads true, and here the
            // state starts from showLabel.
            if ((Boolean) isQualification.getValue()) {
                // This branch uses key -87269030 and the other branch d0(-93098797).
                com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, -87269030, composerImpl);
                androidx.compose.ui.r_2 textModifier = PaddingModifier.paddingEdges(companion, f, 0.0F, 0.0F, 0.0F, 14);
                String label = StringResources.stringResource(R.string.survey_tag_is_qualification, composerImpl);
                TextStyling textStyle = AppTheme.typography(composerImpl).tagLabel;
                long textColor = AppTheme.colors(composerImpl).onSecondaryTag();
                Object expression2 = composerImpl.Q();
                if (expression2 == empty) {
                    // The callback object is built with 24 and the same state object that controls
                    // the label.
                    expression2 = new androidx.compose.foundation.text.q1_2(24, isQualification);
                    composerImpl.o0(expression2);
                }
                androidx.compose.material3.z3_2.b(label, textModifier, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                        (Function1) expression2, textStyle, composerImpl, 0, 1597824, 45048);
            } else {
                composerImpl.d0(-93098797);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        // The group from u() is checked for null before its d field is set, as in the other tags.
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The restart object gets showLabel after any default was applied, plus the original
            // changed and defaults, with 2 last. It is a BalanceComposableWrapper, not the
            // WidgetContentLambda2 the other tags use.
            endRestartGroup.d = new BalanceComposableWrapper(showLabel, changed, defaults, 2);
        }
    }

    /**
     * Draws the spooky chip: a solid primaryTagBackground box, the ic_spooky icon with a null
     * tint, and the survey_tag_is_spooky label in onPrimaryTag. It reads colors, dimens and
     * typography through composerImpl.k with ThemeLocals entries instead of the AppTheme helpers.
     * It also writes the materialized modifier with a0_2.I directly.
     */
    public static final void SpookyTag(int changed, androidx.compose.runtime.n_2 composer) {
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        composerImpl.f0(-335575323);
        if (composerImpl.T(changed & 1, changed != 0)) {
            Object expression = composerImpl.Q();
            androidx.compose.runtime.x0_2 empty = androidx.compose.runtime.m.a;
            if (expression == empty) {
                expression = androidx.compose.runtime.a0_2.C(Boolean.TRUE);
                composerImpl.o0(expression);
            }
            androidx.compose.runtime.d1_2 isSpooky = (androidx.compose.runtime.d1_2) expression;
            // localColors is read twice: here for the background and later for the label color.
            androidx.compose.runtime.z2_2 localColors = ThemeLocals.localColors;
            long background = ((AppColors) composerImpl.k(localColors)).primaryTagBackground();
            RoundedShape shape = AppShapes.tagShape;
            androidx.compose.ui.o_2 companion = androidx.compose.ui.o_2.b;
            androidx.compose.ui.r_2 modifier = androidx.compose.foundation.j_2.d(companion, background, shape);
            // localDimens is looked up through k four times. Each result only gets getClass()
            // while the values come from static AppDimens fields, so each lookup only fails on a
            // null dimens object.
            androidx.compose.runtime.z2_2 localDimens = ThemeLocals.localDimens;
            ((AppDimens) composerImpl.k(localDimens)).getClass();
            float f = AppDimens.spacing;
            ((AppDimens) composerImpl.k(localDimens)).getClass();
            androidx.compose.ui.r_2 paddedModifier = PaddingModifier.paddingSymmetric(modifier, AppDimens.horizontalPadding, f);
            androidx.compose.ui.h_2 horizontal = androidx.compose.ui.d_2.k;
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(LayoutArrangements.defaultArrangement, horizontal, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 locals = composerImpl.m();
            androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composerImpl, paddedModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            NodeFactory constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, locals);
            androidx.compose.runtime.a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            // The materialized modifier goes straight through a0_2.I with key f_2.d, where the
            // other tags pass it to a_2.r with the same key.
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized);
            ((AppDimens) composerImpl.k(localDimens)).getClass();
            // The tint argument is null instead of an n_2, and the last argument is 508 rather
            // than 504.
            PawnsImageKt2.PawnsImage(SizeModifier.size(companion, AppDimens.iconSize), new PawnsImageSource.Drawable(R.drawable.ic_spooky), null, false, null,
                    false, null, null, null, composerImpl, 0, 508);
            // Unboxing follows the same rule as the other tags: a null state value would throw
            // NullPointerException.
            if ((Boolean) isSpooky.getValue()) {
                // This branch opens with d0(197706130) rather than a_2.q, and the other branch
                // calls d0(193296225).
                composerImpl.d0(197706130);
                ((AppDimens) composerImpl.k(localDimens)).getClass();
                androidx.compose.ui.r_2 textModifier = PaddingModifier.paddingEdges(companion, f, 0.0F, 0.0F, 0.0F, 14);
                String label = StringResources.stringResource(R.string.survey_tag_is_spooky, composerImpl);
                // The typography comes from ThemeLocals.localTypography through k, not from
                // AppTheme.typography.
                TextStyling textStyle = ((AppTypography) composerImpl.k(ThemeLocals.localTypography)).tagLabel;
                long textColor = ((AppColors) composerImpl.k(localColors)).onPrimaryTag();
                Object expression2 = composerImpl.Q();
                if (expression2 == empty) {
                    // The callback object is built with 25 and isSpooky.
                    expression2 = new androidx.compose.foundation.text.q1_2(25, isSpooky);
                    composerImpl.o0(expression2);
                }
                androidx.compose.material3.z3_2.b(label, textModifier, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                        (Function1) expression2, textStyle, composerImpl, 0, 1597824, 45048);
            } else {
                composerImpl.d0(193296225);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // Restart object with second argument 13.
            endRestartGroup.d = new WidgetContentLambda2(changed, 13);
        }
    }

    /**
     * Draws the payout chip on a two-stop gradient from primaryTagBackground to
     * primaryTagBackgroundEnd. It shows the ic_payout icon tinted onPrimaryTag and the
     * survey_tag_is_payout label in the same color.
     */
    public static final void PayoutTag(int changed, androidx.compose.runtime.n_2 composer) {
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        composerImpl.f0(1139047520);
        if (composerImpl.T(changed & 1, changed != 0)) {
            Object expression = composerImpl.Q();
            androidx.compose.runtime.x0_2 empty = androidx.compose.runtime.m.a;
            if (expression == empty) {
                expression = androidx.compose.runtime.a0_2.C(Boolean.TRUE);
                composerImpl.o0(expression);
            }
            androidx.compose.runtime.d1_2 isPayout = (androidx.compose.runtime.d1_2) expression;
            androidx.compose.ui.graphics.s_2 brushCompanion = androidx.compose.ui.graphics.t_2.Companion;
            // Index 0 holds the start color and index 1 the end color. The list is built in that
            // order by StringResources.listOf and handed to s_2.a.
            androidx.compose.ui.graphics.y_2[] gradientColors = new androidx.compose.ui.graphics.y_2[2];
            long start = AppTheme.colors(composerImpl).primaryTagBackground();
            gradientColors[0] = new androidx.compose.ui.graphics.y_2(start);
            long end = AppTheme.colors(composerImpl).primaryTagBackgroundEnd();
            gradientColors[1] = new androidx.compose.ui.graphics.y_2(end);
            androidx.compose.ui.graphics.k0_2 brush = androidx.compose.ui.graphics.s_2.a(brushCompanion, StringResources.listOf(gradientColors));
            RoundedShape shape = AppShapes.tagShape;
            androidx.compose.ui.o_2 companion = androidx.compose.ui.o_2.b;
            // The brush goes through j_2.c with a trailing 4, where the solid-color tags call
            // j_2.d with a color.
            androidx.compose.ui.r_2 modifier = androidx.compose.foundation.j_2.c(companion, brush, shape, 4);
            AppTheme.dimens(composerImpl).getClass();
            float f = AppDimens.spacing;
            AppTheme.dimens(composerImpl).getClass();
            androidx.compose.ui.r_2 paddedModifier = PaddingModifier.paddingSymmetric(modifier, AppDimens.horizontalPadding, f);
            androidx.compose.ui.h_2 horizontal = androidx.compose.ui.d_2.k;
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(LayoutArrangements.defaultArrangement, horizontal, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 locals = composerImpl.m();
            androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composerImpl, paddedModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            NodeFactory constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, locals);
            androidx.compose.runtime.a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            com.google.android.gms.internal.mlkit_common.a_2.r(composerImpl, materialized, androidx.compose.ui.node.f_2.d, composerImpl);
            androidx.compose.ui.r_2 iconModifier = SizeModifier.size(companion, AppDimens.iconSize);
            PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_payout);
            // The icon tint and the label color both read onPrimaryTag, so one theme change
            // updates both.
            long tint = AppTheme.colors(composerImpl).onPrimaryTag();
            PawnsImageKt2.PawnsImage(iconModifier, drawable, new androidx.compose.ui.graphics.n_2(tint, 5), false, null, false, null, null, null, composerImpl,
                    0, 504);
            if ((Boolean) isPayout.getValue()) {
                // This branch uses key 1761400791 and the other branch d0(1754010918).
                com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, 1761400791, composerImpl);
                androidx.compose.ui.r_2 textModifier = PaddingModifier.paddingEdges(companion, f, 0.0F, 0.0F, 0.0F, 14);
                String label = StringResources.stringResource(R.string.survey_tag_is_payout, composerImpl);
                TextStyling textStyle = AppTheme.typography(composerImpl).tagLabel;
                long textColor = AppTheme.colors(composerImpl).onPrimaryTag();
                Object expression2 = composerImpl.Q();
                if (expression2 == empty) {
                    // The callback object is built with 23 and isPayout.
                    expression2 = new androidx.compose.foundation.text.q1_2(23, isPayout);
                    composerImpl.o0(expression2);
                }
                androidx.compose.material3.z3_2.b(label, textModifier, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                        (Function1) expression2, textStyle, composerImpl, 0, 1597824, 45048);
            } else {
                composerImpl.d0(1754010918);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // Restart object with second argument 12.
            endRestartGroup.d = new WidgetContentLambda2(changed, 12);
        }
    }

    /**
     * Draws the perfect-match chip on a gradient from matchTagBackgroundStart to
     * matchTagBackgroundEnd. It shows the ic_perfect_match icon tinted onPrimaryTag and the
     * survey_tag_is_perfect_fit label.
     */
    public static final void PerfectMatchTag(int changed, androidx.compose.runtime.n_2 composer) {
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        composerImpl.f0(-1682084558);
        if (composerImpl.T(changed & 1, changed != 0)) {
            Object expression = composerImpl.Q();
            androidx.compose.runtime.x0_2 empty = androidx.compose.runtime.m.a;
            if (expression == empty) {
                expression = androidx.compose.runtime.a0_2.C(Boolean.TRUE);
                composerImpl.o0(expression);
            }
            androidx.compose.runtime.d1_2 isPerfectMatch = (androidx.compose.runtime.d1_2) expression;
            androidx.compose.ui.graphics.s_2 brushCompanion = androidx.compose.ui.graphics.t_2.Companion;
            // Two colors, in start-then-end order, as in PayoutTag.
            androidx.compose.ui.graphics.y_2[] gradientColors = new androidx.compose.ui.graphics.y_2[2];
            long start = AppTheme.colors(composerImpl).matchTagBackgroundStart();
            gradientColors[0] = new androidx.compose.ui.graphics.y_2(start);
            long end = AppTheme.colors(composerImpl).matchTagBackgroundEnd();
            gradientColors[1] = new androidx.compose.ui.graphics.y_2(end);
            androidx.compose.ui.graphics.k0_2 brush = androidx.compose.ui.graphics.s_2.a(brushCompanion, StringResources.listOf(gradientColors));
            RoundedShape shape = AppShapes.tagShape;
            androidx.compose.ui.o_2 companion = androidx.compose.ui.o_2.b;
            // The gradient brush is applied with j_2.c and the shared tagShape, then padded like
            // the other chips.
            androidx.compose.ui.r_2 modifier = androidx.compose.foundation.j_2.c(companion, brush, shape, 4);
            AppTheme.dimens(composerImpl).getClass();
            float f = AppDimens.spacing;
            AppTheme.dimens(composerImpl).getClass();
            androidx.compose.ui.r_2 paddedModifier = PaddingModifier.paddingSymmetric(modifier, AppDimens.horizontalPadding, f);
            androidx.compose.ui.h_2 horizontal = androidx.compose.ui.d_2.k;
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(LayoutArrangements.defaultArrangement, horizontal, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 locals = composerImpl.m();
            androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composerImpl, paddedModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            NodeFactory constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, locals);
            androidx.compose.runtime.a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            com.google.android.gms.internal.mlkit_common.a_2.r(composerImpl, materialized, androidx.compose.ui.node.f_2.d, composerImpl);
            androidx.compose.ui.r_2 iconModifier = SizeModifier.size(companion, AppDimens.iconSize);
            PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_perfect_match);
            long tint = AppTheme.colors(composerImpl).onPrimaryTag();
            PawnsImageKt2.PawnsImage(iconModifier, drawable, new androidx.compose.ui.graphics.n_2(tint, 5), false, null, false, null, null, null, composerImpl,
                    0, 504);
            if ((Boolean) isPerfectMatch.getValue()) {
                // This branch uses key 1293999744 and the other branch d0(1285046324).
                com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, 1293999744, composerImpl);
                androidx.compose.ui.r_2 textModifier = PaddingModifier.paddingEdges(companion, f, 0.0F, 0.0F, 0.0F, 14);
                String label = StringResources.stringResource(R.string.survey_tag_is_perfect_fit, composerImpl);
                TextStyling textStyle = AppTheme.typography(composerImpl).tagLabel;
                long textColor = AppTheme.colors(composerImpl).onPrimaryTag();
                Object expression2 = composerImpl.Q();
                if (expression2 == empty) {
                    // The callback object is built with 22 and isPerfectMatch.
                    expression2 = new androidx.compose.foundation.text.q1_2(22, isPerfectMatch);
                    composerImpl.o0(expression2);
                }
                androidx.compose.material3.z3_2.b(label, textModifier, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                        (Function1) expression2, textStyle, composerImpl, 0, 1597824, 45048);
            } else {
                composerImpl.d0(1285046324);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // Restart object with second argument 10.
            endRestartGroup.d = new WidgetContentLambda2(changed, 10);
        }
    }

    /**
     * Draws the promo chip: a solid primaryTagBackground box, the ic_promo icon tinted
     * onPrimaryTag, and the survey_tag_is_exclusive label, governed by the state named
     * isExclusive.
     */
    public static final void PromoTag(int changed, androidx.compose.runtime.n_2 composer) {
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        composerImpl.f0(-1813618102);
        if (composerImpl.T(changed & 1, changed != 0)) {
            Object expression = composerImpl.Q();
            androidx.compose.runtime.x0_2 empty = androidx.compose.runtime.m.a;
            if (expression == empty) {
                expression = androidx.compose.runtime.a0_2.C(Boolean.TRUE);
                composerImpl.o0(expression);
            }
            androidx.compose.runtime.d1_2 isExclusive = (androidx.compose.runtime.d1_2) expression;
            // Same background color as SpookyTag, but read through AppTheme.colors rather than a
            // ThemeLocals lookup.
            long background = AppTheme.colors(composerImpl).primaryTagBackground();
            RoundedShape shape = AppShapes.tagShape;
            androidx.compose.ui.o_2 companion = androidx.compose.ui.o_2.b;
            androidx.compose.ui.r_2 modifier = androidx.compose.foundation.j_2.d(companion, background, shape);
            AppTheme.dimens(composerImpl).getClass();
            float f = AppDimens.spacing;
            AppTheme.dimens(composerImpl).getClass();
            androidx.compose.ui.r_2 paddedModifier = PaddingModifier.paddingSymmetric(modifier, AppDimens.horizontalPadding, f);
            androidx.compose.ui.h_2 horizontal = androidx.compose.ui.d_2.k;
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(LayoutArrangements.defaultArrangement, horizontal, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 locals = composerImpl.m();
            androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composerImpl, paddedModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            NodeFactory constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, locals);
            androidx.compose.runtime.a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            com.google.android.gms.internal.mlkit_common.a_2.r(composerImpl, materialized, androidx.compose.ui.node.f_2.d, composerImpl);
            androidx.compose.ui.r_2 iconModifier = SizeModifier.size(companion, AppDimens.iconSize);
            PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.ic_promo);
            long tint = AppTheme.colors(composerImpl).onPrimaryTag();
            PawnsImageKt2.PawnsImage(iconModifier, drawable, new androidx.compose.ui.graphics.n_2(tint, 5), false, null, false, null, null, null, composerImpl,
                    0, 504);
            if ((Boolean) isExclusive.getValue()) {
                // This branch uses key -2074634014 and the other branch d0(-2077773260).
                com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, -2074634014, composerImpl);
                androidx.compose.ui.r_2 textModifier = PaddingModifier.paddingEdges(companion, f, 0.0F, 0.0F, 0.0F, 14);
                String label = StringResources.stringResource(R.string.survey_tag_is_exclusive, composerImpl);
                TextStyling textStyle = AppTheme.typography(composerImpl).tagLabel;
                long textColor = AppTheme.colors(composerImpl).onPrimaryTag();
                Object expression2 = composerImpl.Q();
                if (expression2 == empty) {
                    // The callback object is built with 21 and isExclusive.
                    expression2 = new androidx.compose.foundation.text.q1_2(21, isExclusive);
                    composerImpl.o0(expression2);
                }
                androidx.compose.material3.z3_2.b(label, textModifier, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                        (Function1) expression2, textStyle, composerImpl, 0, 1597824, 45048);
            } else {
                composerImpl.d0(-2077773260);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // Restart object with second argument 11.
            endRestartGroup.d = new WidgetContentLambda2(changed, 11);
        }
    }
}
