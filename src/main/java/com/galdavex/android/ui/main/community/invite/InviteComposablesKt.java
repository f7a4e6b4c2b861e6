/*
 * Draws two parts of the community invite screen by calling the Compose runtime directly. The
 * first is a clickable gradient card with an illustration beside a text formatted with the
 * referral code. The second is a row with a link title, the link itself and a small copy button.
 * Both functions follow the same sequence: open a group, fold argument changes into dirty bits,
 * then either emit nested layout nodes with their children or skip. Last, they close the group and
 * store a ComposeContent holding the arguments in the recompose scope, when there is one.
 */
package com.galdavex.android.ui.main.community.invite;

import androidx.compose.foundation.j_2;
import androidx.compose.material3.k0_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.a0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.h_2;
import androidx.compose.ui.graphics.t_2;
import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.l;
import androidx.compose.ui.layout.l0_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.o_2;

import checks.Preconditions;

import colors.AppColors;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.extensions.Extensions;
import com.galdavex.android.widget.PawnsImageKt2;

import functions.Function0;
import app.compose.Function2;

import images.FileUtils;

import kotlin.jvm.functions.Function1;

import layout.Arrangement;
import layout.BoxMeasurePolicies;
import layout.PaddingModifier;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SizeModifier;
import layout.WeightModifier;

import resources.StringResources;

import app.ui.compose.ComposeContent;

import shapes.CornerShape;

import style.AppTheme;

import text.TextAlign;

import theme.AppDimens;
import theme.AppShapes;
import theme.ThemeLocals;

public abstract class InviteComposablesKt {

    /**
     * referralCode is substituted into the banner string, onInviteClick runs from the card's
     * throttled click handler, and changed carries the caller's flags for each argument.
     */
    public static final void inviteBanner(String referralCode, Modifier modifier, Function0 onInviteClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-17365687);
        // Each argument takes two bits: referralCode gives 4 if the composer reports it changed
        // and 2 if not, onInviteClick gives 256 or 128, and the modifier slot is always forced to
        // 0x30.
        int dirty = changed | (composerImpl.g(referralCode) ? 4 : 2) | 0x30 | (composerImpl.i(onInviteClick) ? 256 : 128);
        Modifier usedModifier;
        // With nothing changed and changed 0, dirty is 0xB2, and 0xB2 & 0x93 is 146, so the second
        // argument is false. A changed referralCode gives 0xB4 & 0x93 = 0x90, so it is true. The
        // forced 0x30 means the modifier never affects this test.
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            // The instance returned by AppTheme.dimensions is only dereferenced; the sizes
            // themselves come from static AppDimens fields.
            AppTheme.dimensions(composerImpl).getClass();
            float cardPadding = AppDimens.cardPadding;
            o_2 modifierCompanion = o_2.b;
            // Padding is applied first, so the click area and the gradient both sit inside this
            // outer margin.
            Modifier paddedModifier = PaddingModifier.paddingFrom(modifierCompanion, cardPadding, 0.0F, 2);
            CornerShape cardShape = AppShapes.cardShape;
            // The clickable is built on the shaped modifier and before the background, so the
            // background below is added on top of the click handling.
            Modifier clickableModifier = Extensions.clickableThrottled(h_2.b(paddedModifier, cardShape), false, null, null, onInviteClick, composerImpl, 31);
            androidx.compose.ui.graphics.s_2 brushCompanion = t_2.Companion;
            // Two-stop gradient from the theme's start and end colors, turned into a brush and
            // drawn as the card background with the same cardShape.
            y_2[] gradientColors = new y_2[2];
            long startColor = AppTheme.colors(composerImpl).gradientStart();
            gradientColors[0] = new y_2(startColor);
            long endColor = AppTheme.colors(composerImpl).gradientEnd();
            gradientColors[1] = new y_2(endColor);
            Modifier backgroundModifier = j_2.c(clickableModifier, androidx.compose.ui.graphics.s_2.d(brushCompanion, StringResources.gradient(gradientColors), 0L, 0L, 14), cardShape, 4);
            AppTheme.dimensions(composerImpl).getClass();
            float horizontalPadding = AppDimens.horizontalPadding;
            AppTheme.dimensions(composerImpl).getClass();
            // This inner padding comes after the background, so it spaces the content from the
            // card edges instead of shrinking the gradient.
            Modifier contentModifier = PaddingModifier.paddingSymmetric(backgroundModifier, horizontalPadding, AppDimens.verticalPadding);
            // The box lays out a single child, the row below, using the alignment constant d_2.a.
            l0_2 boxPolicy = BoxMeasurePolicies.measurePolicy(androidx.compose.ui.d_2.a, false);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.m();
            Modifier materialized = l.c(composerImpl, contentModifier);
            g_2.p1.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            // When S is set, a new node is created from nodeFactory; otherwise r0 is called. In
            // both cases the setters below then apply the measure policy, locals, composite key,
            // init hook and modifier in this order.
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
            a0_2.I(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.f_2.f;
            a0_2.I(composerImpl, setLocalMap, localMap);
            Integer compositeKey = hashCode;
            Function2 setCompositeKey = androidx.compose.ui.node.f_2.j;
            a0_2.v(composerImpl, compositeKey, setCompositeKey);
            Function1 initNode = androidx.compose.ui.node.f_2.k;
            a0_2.F(composerImpl, initNode);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            a0_2.I(composerImpl, setModifier, materialized);
            // The inner row fills the width and centers its children vertically, starting from the
            // start edge.
            Modifier rowModifier = SizeModifier.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.ui.h_2 centerVertically = androidx.compose.ui.d_2.k;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap rowLocalMap = composerImpl.m();
            Modifier rowMaterialized = l.c(composerImpl, rowModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            a0_2.I(composerImpl, setMeasurePolicy, rowPolicy);
            a0_2.I(composerImpl, setLocalMap, rowLocalMap);
            // These helpers receive the same composite-key, init and modifier setters that the box
            // passed to a0_2 above, now applied to the row.
            androidx.datastore.preferences.protobuf.e_2.w(rowHashCode, composerImpl, setCompositeKey, composerImpl, initNode);
            com.google.android.gms.internal.mlkit_common.a_2.r(composerImpl, rowMaterialized, setModifier, composerImpl);
            // The illustration gets spacingLarge in the third padding slot, which separates it
            // from the text beside it.
            PawnsImageKt2.PawnsImage(PaddingModifier.paddingPerSide(modifierCompanion, 0.0F, 0.0F, AppDimens.spacingLarge, 0.0F, 11),
                    new PawnsImageSource.Drawable(R.drawable.il_invite_friends), null, false, null, false, null, null,
                    null, composerImpl, 0, 508);
            AppTheme.dimensions(composerImpl).getClass();
            Modifier textModifier = PaddingModifier.paddingPerSide(modifierCompanion, 0.0F, AppDimens.spacingSmall, 0.0F, 0.0F, 13);
            // The referral code is formatted into the community_invite_banner string and drawn in
            // the theme's bodyM style.
            z3_2.b(StringResources.formatString(R.string.community_invite_banner, new Object[]{referralCode}, composerImpl), textModifier, 0L, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, AppTheme.typography(composerImpl).bodyM, composerImpl, 0, 0, 131068);
            // The two q(true) calls close the row node and then the box node, matching the two h0
            // calls.
            composerImpl.q(true);
            composerImpl.q(true);
            // When the body ran, the scope receives the companion Modifier rather than the
            // caller's modifier.
            usedModifier = modifierCompanion;
        } else {
            // On the skip path nothing is emitted, and the caller's modifier is passed on
            // unchanged.
            composerImpl.W();
            usedModifier = modifier;
        }
        // u() may return null; only when it returns a scope are the arguments and the original
        // changed flags stored for a later call.
        RecomposeScopeImpl scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ComposeContent(referralCode, usedModifier, onInviteClick, changed, 8);
        }
    }

    /**
     * Draws the title, the link and a copy button in one row; onCopyClick runs from the button's
     * throttled click.
     */
    public static final void inviteLinkRow(String invitationLinkTitle, String invitationLink, Function0 onCopyClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-2078261306);
        // The bit pairs are 4/2 for the title, 32/16 for the link and 256/128 for onCopyClick. The
        // skip test below works the same way as in inviteBanner.
        int dirty = changed | (composerImpl.g(invitationLinkTitle) ? 4 : 2) | (composerImpl.g(invitationLink) ? 32 : 16) | (composerImpl.i(onCopyClick) ? 256 : 128);
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.ui.h_2 centerVertically = androidx.compose.ui.d_2.k;
            // spaceBetween pushes the title and the copy button to opposite ends, and the weighted
            // link fills the space between them.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spaceBetween, centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.m();
            o_2 modifierCompanion = o_2.b;
            // The row itself uses the bare companion modifier, so the caller cannot size or pad
            // it.
            Modifier materialized = l.c(composerImpl, modifierCompanion);
            g_2.p1.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
            a0_2.I(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.f_2.f;
            a0_2.I(composerImpl, setLocalMap, localMap);
            Integer compositeKey = hashCode;
            Function2 setCompositeKey = androidx.compose.ui.node.f_2.j;
            a0_2.v(composerImpl, compositeKey, setCompositeKey);
            Function1 initNode = androidx.compose.ui.node.f_2.k;
            a0_2.F(composerImpl, initNode);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            a0_2.I(composerImpl, setModifier, materialized);
            // Dimensions here come through the localDimensions composition local rather than
            // AppTheme, and spacingMedium is kept for reuse at the button.
            androidx.compose.runtime.z2_2 dimensionsLocal = ThemeLocals.localDimensions;
            ((AppDimens) composerImpl.k(dimensionsLocal)).getClass();
            float spacingMedium = AppDimens.spacingMedium;
            // dirty & 0xe hands the title's own two bits to the text call as its changed flags.
            z3_2.b(invitationLinkTitle, PaddingModifier.paddingPerSide(modifierCompanion, 0.0F, 0.0F, spacingMedium, 0.0F, 11), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, dirty & 0xe, 0, 262140);
            // With the literal weight 1.0, this check always passes.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Shifting right by 3 moves the link's bits into the first slot. For example, a
            // changed link contributes 32, 32 >> 3 = 4, and 4 & 0xe = 4.
            z3_2.b(invitationLink, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, new TextAlign(6), 0L, 2, false, 1, 0, null, null, composerImpl,
                    dirty >> 3 & 0xe, 24960, 240636);
            ((AppDimens) composerImpl.k(dimensionsLocal)).getClass();
            // The copy button is a 28-size box offset by spacingMedium in the first padding slot.
            Modifier sizedModifier = SizeModifier.size(PaddingModifier.paddingPerSide(modifierCompanion, spacingMedium, 0.0F, 0.0F, 0.0F, 14), 28);
            CornerShape buttonShape = AppShapes.buttonShape;
            // Shape, throttled click and the palette's background color are applied in that order
            // with the same buttonShape.
            Modifier buttonModifier = j_2.d(Extensions.clickableThrottled(h_2.b(sizedModifier, buttonShape), false, null, null, onCopyClick, composerImpl, 31),
                    ((AppColors) composerImpl.k(ThemeLocals.localColors)).palette.background, buttonShape);
            ((AppDimens) composerImpl.k(dimensionsLocal)).getClass();
            // spacingSmall padding is applied after the background, so the icon is inset inside
            // the colored shape.
            Modifier paddedButton = PaddingModifier.paddingAll(buttonModifier, AppDimens.spacingSmall);
            l0_2 boxPolicy = BoxMeasurePolicies.measurePolicy(androidx.compose.ui.d_2.a, false);
            int boxHashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap boxLocalMap = composerImpl.m();
            Modifier boxMaterialized = l.c(composerImpl, paddedButton);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            a0_2.I(composerImpl, setMeasurePolicy, boxPolicy);
            a0_2.I(composerImpl, setLocalMap, boxLocalMap);
            androidx.datastore.preferences.protobuf.e_2.w(boxHashCode, composerImpl, setCompositeKey, composerImpl, initNode);
            a0_2.I(composerImpl, setModifier, boxMaterialized);
            // The ic_copy drawable is loaded as a painter and drawn with no content description.
            k0_2.a(FileUtils.loadPainter(R.drawable.ic_copy, 0, composerImpl), null, null, 0L, composerImpl, 56, 12);
            // Closes the box node and then the row node.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        // Only the three arguments and the original changed value are stored; dirty is not.
        RecomposeScopeImpl scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ComposeContent(invitationLinkTitle, invitationLink, onCopyClick, changed, 9);
        }
    }
}
