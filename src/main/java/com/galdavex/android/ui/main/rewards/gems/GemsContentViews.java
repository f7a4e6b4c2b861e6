/*
 * Composable views for the gems screen: an empty-history state, a load-error state, one history
 * row, a loading skeleton, the dialog scaffold and the balance card. Every method has the same
 * shape. Where it takes arguments, it folds them into a dirty mask with the changed flags. It
 * draws only when composerImpl.T agrees and calls W otherwise. Finally, if u() returns a scope, it
 * stores in scope.d a lambda built from the same arguments. For GemsPanelContent and
 * GemsItemContent, that lambda calls the same method again.
 */
package com.galdavex.android.ui.main.rewards.gems;

import androidx.compose.material3.z3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.l;
import androidx.compose.ui.o_2;
import androidx.compose.ui.r_2;

import com.galdavex.android.AppConstants;
import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.dto.gems.GemsHistoryItem;
import com.galdavex.android.extensions.Extensions;
import com.galdavex.android.ui.main.balance.BalanceComposableWrapper;
import com.galdavex.android.ui.main.rewards.RewardsState;
import com.galdavex.android.widget.AppText;
import com.galdavex.android.widget.PawnsComponents;
import com.galdavex.android.widget.PawnsImageKt2;
import com.galdavex.android.widget.PawnsWidgets;

import quests.ui.ComposeLambda;

import e0.c2_2;
import e0.i1_2;
import e0.j_2;
import e0.p1_2;
import e0.t1_2;
import e0.x1_2;
import e0.y1_2;
import e0.y_2;

import java.time.ZoneId;
import java.util.List;

import kotlin.jvm.functions.Function1;

import palette.AppColors;

import theme.AppDimens;
import theme.AppShapes;
import theme.AppTypography;
import theme.ThemeLocals;

public abstract class GemsContentViews {
    /**
     * Draws EmptyState with the il_gems_not_enough drawable and the earnings-empty message, whose
     * placeholder is filled with the localized currency name; four zeros are passed in a t1_2.
     */
    public static final void showEmptyHistory(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(72229506);
        // With no arguments to compare, the draw decision rests only on changed: its bit 0, and
        // whether it is non-zero.
        if (composerImpl.T(changed & 1, changed != 0)) {
            r_2 modifierC = Extensions.applyLocalInsets(composerImpl, o_2.b);
            PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_gems_not_enough);
            String strU = ch.b_2.U(R.string.quests_points_history_earnings_empty, new Object[]{ch.b_2.T(R.string.quests_currency_name, composerImpl)}, composerImpl);
            float zero = 0;
            PawnsWidgets.EmptyState(modifierC, drawable, strU, null, new t1_2(zero, zero, zero, zero), null, composerImpl, 196608, 984);
        } else {
            composerImpl.W();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // GemsPanelContent kind 2 calls showEmptyHistory again with a0_2.L(1).
            scope.d = new GemsPanelContent(changed, 2);
        }
    }

    /**
     * Works like showEmptyHistory, but shows the lottie_empty_content animation and the generic
     * something_went_wrong text.
     */
    public static final void showLoadError(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(1425235709);
        if (composerImpl.T(changed & 1, changed != 0)) {
            r_2 modifierC = Extensions.applyLocalInsets(composerImpl, o_2.b);
            PawnsImageSource.Lottie lottie = new PawnsImageSource.Lottie(R.raw.lottie_empty_content, 0, false, null, 30);
            String strT = ch.b_2.T(R.string.something_went_wrong, composerImpl);
            float zero = 0;
            PawnsWidgets.EmptyState(modifierC, lottie, strT, null, new t1_2(zero, zero, zero, zero), null, composerImpl, 196608, 984);
        } else {
            composerImpl.W();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // GemsPanelContent kind 1 leads back to showLoadError.
            scope.d = new GemsPanelContent(changed, 1);
        }
    }

    /**
     * Draws one history row with the title, the formatted date as its single detail entry, and the
     * signed gem amount in the positive or negative theme color.
     */
    public static final void showHistoryItem(GemsHistoryItem gemsHistoryItem, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(527892079);
        // With changed 0, dirty ends up 4 or 2 depending on g. Only 2 makes the second argument to
        // T false, because 2 & 3 is 2.
        int dirty = (composerImpl.g(gemsHistoryItem) ? 4 : 2) | changed;
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            String strFormat = null;
            try {
                // The formatter is bound to the device's default zone, so the same createdAt may
                // print differently on devices set to different zones.
                strFormat = AppConstants.isoDateFormatter.withZone(ZoneId.systemDefault()).format(gemsHistoryItem.createdAt);
            } catch (Exception e) {
                // the date is left out when it cannot be formatted
            }
            r_2 modifierC = Extensions.applyLocalInsets(composerImpl, o_2.b);
            String str = gemsHistoryItem.title;
            int gems = gemsHistoryItem.gems;
            // When formatting failed, strFormat is still null here, and that null is what H
            // receives.
            List listH = ch.b_2.H(strFormat);
            // Positive amounts get an explicit plus sign: 25 becomes "+25", while -10 and 0 print
            // as "-10" and "0".
            String string = (gems > 0 ? "+" : "") + gems;
            long color;
            // Only amounts above zero take the positive color, so a zero amount is drawn with the
            // negative color.
            if (gems > 0) {
                composerImpl.d0(498163321);
                color = ((AppColors) composerImpl.k(ThemeLocals.colors)).positive();
            } else {
                composerImpl.d0(498164602);
                color = ((AppColors) composerImpl.k(ThemeLocals.colors)).negative();
            }
            composerImpl.q(false);
            PawnsWidgets.BulletedTextSection(modifierC, true, false, str, listH, string, color, composerImpl, 48, 28);
        } else {
            composerImpl.W();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // GemsItemContent kind 0 redraws this row through showHistoryItem with the same item.
            scope.d = new GemsItemContent(gemsHistoryItem, changed, 0);
        }
    }

    /**
     * Draws the loading placeholder: an optional header of skeleton shapes, then three skeleton
     * label rows.
     */
    public static final void showLoadingSkeleton(int changed, int defaults, Composer composer, boolean showHeader) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-1466947835);
        // Bit 0 of defaults means showHeader was not supplied. In that case dirty gets 6 or-ed in
        // instead of a result from h, and the flag is later forced to true.
        int headerDefault = defaults & 1;
        int dirty;
        if (headerDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.h(showHeader) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            if (headerDefault != 0) {
                // The default is written into showHeader only when drawing, so after a skipped
                // pass the wrapper below receives the caller's value along with defaults.
                showHeader = true;
            }
            o_2 modifier = o_2.b;
            if (showHeader) {
                composerImpl.d0(-550619304);
                r_2 modifierApplyLocalInsets = Extensions.applyLocalInsets(composerImpl, modifier);
                ((AppDimens) composerImpl.k(ThemeLocals.dimens)).getClass();
                r_2 modifierV = p1_2.v(modifierApplyLocalInsets, 0.0F, 0.0F, 0.0F, AppDimens.sectionSpacing, 7);
                y1_2 rowMeasurePolicy = x1_2.a(j_2.a, androidx.compose.ui.d_2.j, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.T);
                n1 localMap = composerImpl.m();
                r_2 rowModifier = l.c(composerImpl, modifierV);
                androidx.compose.ui.node.g_2.p1.getClass();
                as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.r0();
                }
                as.d_2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
                a0_2.I(composerImpl, setMeasurePolicy, rowMeasurePolicy);
                as.d_2 setLocalMap = androidx.compose.ui.node.f_2.f;
                a0_2.I(composerImpl, setLocalMap, localMap);
                Integer keyHash = hashCode;
                as.d_2 setKeyHash = androidx.compose.ui.node.f_2.j;
                a0_2.v(composerImpl, keyHash, setKeyHash);
                Function1 initNode = androidx.compose.ui.node.f_2.k;
                a0_2.F(composerImpl, initNode);
                as.d_2 setModifier = androidx.compose.ui.node.f_2.d;
                a0_2.I(composerImpl, setModifier, rowModifier);
                if (!(1.0F > 0.0)) {
                    f0.a_2.a("invalid weight; must be greater than zero");
                }
                i1_2 weightModifier = new i1_2(1.0F, true);
                e0.a0_2 boxMeasurePolicy = y_2.a(j_2.b, androidx.compose.ui.d_2.m, composerImpl, 0);
                int hashCode1 = Long.hashCode(composerImpl.T);
                n1 localMap1 = composerImpl.m();
                r_2 boxModifier = l.c(composerImpl, weightModifier);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.r0();
                }
                a0_2.I(composerImpl, setMeasurePolicy, boxMeasurePolicy);
                a0_2.I(composerImpl, setLocalMap, localMap1);
                androidx.datastore.preferences.protobuf.e_2.w(hashCode1, composerImpl, setKeyHash, composerImpl, initNode);
                a0_2.I(composerImpl, setModifier, boxModifier);
                // The two skeleton boxes share a lineHeight of 16 and are sized from 50 and 40.
                // SkeletonBlock after them uses the same local insets as the rows.
                r_2 modifierN = c2_2.n(modifier, 50);
                float lineHeight = 16;
                AppText.SkeletonBox(c2_2.e(modifierN, lineHeight), null, 0L, composerImpl, 6, 6);
                composerImpl.q(true);
                AppText.SkeletonBox(c2_2.e(c2_2.n(modifier, 40), lineHeight), null, 0L, composerImpl, 6, 6);
                composerImpl.q(true);
                AppText.SkeletonBlock(Extensions.applyLocalInsets(composerImpl, modifier), composerImpl, 0, 0);
            } else {
                composerImpl.d0(-558313411);
            }
            composerImpl.q(false);
            // Three placeholder rows, each with a label sized 100, one detail entry sized 60 and a
            // value sized 30. Since index runs only from 0 to 2, index < 3 holds on every pass and
            // showDivider is true for all three.
            for (int index = 0; index < 3; index++) {
                r_2 modifierApplyLocalInsets2 = Extensions.applyLocalInsets(composerImpl, modifier);
                float labelWidth = 100;
                List listH2 = ch.b_2.H(new b2.f_2(60));
                float valueWidth = 30;
                boolean showDivider;
                if (index < 3) {
                    showDivider = true;
                } else {
                    showDivider = false;
                }
                PawnsWidgets.PositionedLabels(modifierApplyLocalInsets2, showDivider, new b2.f_2(labelWidth), listH2, new b2.f_2(valueWidth), composerImpl, 1794048);
            }
        } else {
            composerImpl.W();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The BalanceComposableWrapper of kind 1 gets the caller's changed and defaults
            // together with showHeader as it stands after the default step.
            scope.d = new BalanceComposableWrapper(showHeader, changed, defaults, 1);
        }
    }

    /**
     * Hosts the gems screen in PawnsScreenLazy. The top bar is a card built by GemsDialogContent
     * kind 1, whose close button calls onClose. The list body comes from a lambda that holds
     * rewardsState and onAction.
     */
    public static final void showGemsDialog(RewardsState rewardsState, as.a_2 onClose, as.a_2 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-1540692160);
        // Each argument takes a two-bit slot: rewardsState 4 or 2, onClose 32 or 16, onAction 256
        // or 128. The last two slots are filled only when the caller left that slot of changed at
        // zero.
        int dirty = (composerImpl.g(rewardsState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(onAction) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0 plus the 2, 16 and 128 bits. With changed 0 and all three
        // checks false, dirty is 146, so the second argument to T is false.
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.runtime.internal.a_2 topBar = u0.c_2.d(-45005019, new GemsDialogContent(1, onClose), composerImpl);
            Object objQ = composerImpl.Q();
            // The list lambda is rebuilt and cached when the rewardsState slot reads 4, when the
            // onAction slot reads 256, or when Q returns m.a. A change to onClose alone keeps the
            // old lambda, since that lambda does not hold onClose.
            if (((dirty & 0xe) == 4) | ((dirty & 0x380) == 256) || objQ == m.a) {
                objQ = new androidx.compose.foundation.a_2(17, rewardsState, onAction);
                composerImpl.o0(objQ);
            }
            PawnsComponents.PawnsScreenLazy(null, null, 0L, 0.0F, false, false, false, false, null, null, null, topBar, null, (Function1) objQ, composerImpl, 0, 24576, 245759);
        } else {
            composerImpl.W();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // ComposeLambda kind 14 receives changed and all three arguments.
            scope.d = new ComposeLambda(changed, 14, rewardsState, onClose, onAction);
        }
    }

    /**
     * Draws the balance card: the gems icon at size 40, then the current gem count in the headline
     * style, on the surface color with the card shape.
     */
    public static final void showGemsBalance(RewardsState rewardsState, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(1550096996);
        int dirty = (composerImpl.g(rewardsState) ? 4 : 2) | changed;
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            o_2 modifier = o_2.b;
            r_2 modifierBackground = androidx.compose.foundation.j_2.d(c2_2.d(Extensions.applyLocalInsets(composerImpl, modifier), 1.0F),
                    ((AppColors) composerImpl.k(ThemeLocals.colors)).surface(), AppShapes.cardShape);
            z2_2 dimensLocal = ThemeLocals.dimens;
            ((AppDimens) composerImpl.k(dimensLocal)).getClass();
            r_2 modifierV = p1_2.t(modifierBackground, 0.0F, AppDimens.verticalPadding, 1);
            y1_2 rowMeasurePolicy = x1_2.a(j_2.c, androidx.compose.ui.d_2.k, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            n1 localMap = composerImpl.m();
            r_2 modifierC = l.c(composerImpl, modifierV);
            androidx.compose.ui.node.g_2.p1.getClass();
            as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, rowMeasurePolicy);
            a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
            a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
            a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, modifierC);
            PawnsImageKt2.PawnsImage(c2_2.j(modifier, 40), new PawnsImageSource.Drawable(R.drawable.ic_quest_gems), null, false, null, false, null, null, null, composerImpl, 6, 508);
            composerImpl.d0(1099872221);
            ((AppDimens) composerImpl.k(dimensLocal)).getClass();
            r_2 modifierPadded = p1_2.v(modifier, AppDimens.itemSpacing, 0.0F, 0.0F, 0.0F, 14);
            // While gems load, a shimmer modifier is chained after the padding, and the text is
            // still drawn with the current count underneath it.
            r_2 textModifier = rewardsState.isLoadingGems ? modifierPadded.k(com.valentinilk.shimmer.h_2.b(modifier, null, composerImpl, 6, 1)) : modifierPadded;
            composerImpl.q(false);
            z3_2.b(String.valueOf(rewardsState.gems.current), textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.k(ThemeLocals.typography)).headline, composerImpl, 0, 0, 131068);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // GemsItemContent kind 1 calls showGemsBalance again with the same state.
            scope.d = new GemsItemContent(rewardsState, changed, 1);
        }
    }
}
