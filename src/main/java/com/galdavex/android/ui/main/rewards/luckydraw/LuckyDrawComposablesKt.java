/*
 * Draws the lucky draw screens: a card-button body showing entries and a loading flag, a bordered
 * numbered list of how-it-works steps, and the main content over a two-stop gradient. Each method
 * combines the caller's changed bits with per-argument checks into a dirty mask and runs its body
 * only when composerImpl.T returns true for that mask; otherwise it calls W. Afterwards each
 * method stores, on the scope returned by u() when it is non-null, an object capturing the same
 * arguments and the original changed value. LuckyDrawContent creates one scroll state and hands
 * that same instance to both of its slot lambdas.
 */
package com.galdavex.android.ui.main.rewards.luckydraw;

import accent.AccentColors;

import androidx.compose.foundation.v1_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.layout.l0_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.luckyDraw.LuckyDraw;
import com.galdavex.android.dto.luckyDraw.LuckyDrawHowItWorksItem;
import com.galdavex.android.extensions.Extensions;
import com.galdavex.android.ui.authentication.AuthenticationContentLambda;
import com.galdavex.android.ui.main.rewards.RewardsState;
import com.galdavex.android.widget.AppText;
import com.galdavex.android.widget.CommonWidgets;

import e0.c2_2;
import e0.p1_2;
import e0.x1_2;
import e0.y1_2;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import palette.AppColors;

import theme.AppDimens;
import theme.AppShapes;
import theme.AppTypography;
import theme.ThemeLocals;

import themeutil.AppTheme;

/**
 * Holds only static composable functions; being abstract, it is never instantiated directly.
 */
public abstract class LuckyDrawComposablesKt {
    /**
     * The parameter order puts changed before composer and isLoading last, so callers must pass
     * the arguments in that order.
     */
    public static final void HowItWorksDialog(final int entries, final int changed, Composer composer, final boolean isLoading) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-541873697);
        // Worked example: with changed 0, a true check on entries and a false check on isLoading,
        // dirty is 4 | 16 = 20.
        int dirty = (composerImpl.e(entries) ? 4 : 2) | changed | (composerImpl.h(isLoading) ? 32 : 16);
        // dirty & 19 keeps bits 1, 2 and 16, and it equals 18 only when bit 1 is clear and both 2
        // and 16 are set. With changed 0 and both checks false, dirty is 2 | 16 = 18, so the
        // second argument is false. With the value 20 from above, 20 & 19 = 16, so the second
        // argument is true.
        if (composerImpl.T(dirty & 1, (dirty & 19) != 18)) {
            // Only the content slot is supplied: a LuckyDrawEntriesContent built from entries and
            // isLoading. All other card arguments are left null or false.
            CommonWidgets.StyledCardButton(null, null, false, null, false, false, null, null, null, null,
                    u0.c_2.d(-1338282796, new LuckyDrawEntriesContent(entries, isLoading), composerImpl), composerImpl, 0, 48, 2047);
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Captures entries, isLoading and changed in that order, which differs from this
            // method's parameter order. It stores changed, not dirty.
            scope.d = new LuckyDrawDialogContent(entries, isLoading, changed);
        }
    }

    /**
     * Renders an outer bordered column holding a title and then an inner column with one row per
     * item. Each row pairs a numbered badge with a column holding the item's title and
     * description. An empty list still draws the border and title, because the loop simply adds no
     * rows.
     */
    public static final void HowItWorksList(final List items, Composer composer, final int changed) {
        androidx.compose.ui.g_2 alignStart = androidx.compose.ui.d_2.m;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-753754821);
        // Only items is checked. With changed 0 and a false check, dirty is 2; since 2 & 3 == 2,
        // the body is skipped.
        int dirty = changed | (composerImpl.g(items) ? 4 : 2);
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            androidx.compose.ui.o_2 modifier = androidx.compose.ui.o_2.b;
            // The outer modifier is built in layers: local insets, c2_2.d with 1.0F, a 1-wide
            // border in the card stroke color and card shape, and then contentPadding.
            androidx.compose.ui.r_2 fullWidth = c2_2.d(Extensions.applyLocalInsets(composerImpl, modifier), 1.0F);
            z2_2 localColors = ThemeLocals.LocalColors;
            androidx.compose.ui.r_2 bordered = androidx.compose.foundation.j_2.e(1,
                    ((AppColors) composerImpl.k(localColors)).stroke.card, fullWidth, AppShapes.card);
            z2_2 localDimens = ThemeLocals.LocalDimens;
            ((AppDimens) composerImpl.k(localDimens)).getClass();
            float contentPadding = AppDimens.contentPadding;
            androidx.compose.ui.r_2 padded = p1_2.r(bordered, contentPadding);
            e0.a0_2 columnPolicy = e0.y_2.a(e0.j_2.b, alignStart, composerImpl, 0);
            int hash = Long.hashCode(composerImpl.T);
            n1 locals = composerImpl.m();
            androidx.compose.ui.r_2 columnModifier = androidx.compose.ui.l.c(composerImpl, padded);
            androidx.compose.ui.node.g_2.p1.getClass();
            as.a_2 factory = androidx.compose.ui.node.f_2.b;
            // Every layout node below follows the same sequence: h0, then l(factory) when S is
            // true or r0 otherwise, then the policy, locals, hash, attach and modifier setters in
            // that order. Later nodes repeat this sequence, some through e_2.w.
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.r0();
            }
            as.d_2 setPolicy = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.a0_2.I(composerImpl, setPolicy, columnPolicy);
            as.d_2 setLocals = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.a0_2.I(composerImpl, setLocals, locals);
            Integer hashKey = hash;
            as.d_2 setHash = androidx.compose.ui.node.f_2.j;
            androidx.compose.runtime.a0_2.v(composerImpl, hashKey, setHash);
            Function1 onAttach = androidx.compose.ui.node.f_2.k;
            androidx.compose.runtime.a0_2.F(composerImpl, onAttach);
            as.d_2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, columnModifier);
            // The heading text comes from the lucky_draw_how_it_works_title resource, in the
            // headline style and the primary text color.
            z3_2.b(ch.b_2.T(R.string.lucky_draw_how_it_works_title, composerImpl), null,
                    ((AppColors) composerImpl.k(localColors)).text.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((AppTypography) composerImpl.k(ThemeLocals.LocalTypography)).headline, composerImpl, 0, 0,
                    131066);
            ((AppDimens) composerImpl.k(localDimens)).getClass();
            androidx.compose.ui.r_2 listModifier = c2_2.d(p1_2.v(modifier, 0.0F, contentPadding, 0.0F, 0.0F, 13), 1.0F);
            ((AppDimens) composerImpl.k(localDimens)).getClass();
            // The rows are separated by itemSpacing, the same value used between the badge and the
            // texts inside each row.
            e0.a0_2 listPolicy = e0.y_2.a(e0.j_2.g(AppDimens.itemSpacing), alignStart, composerImpl, 0);
            int listHash = Long.hashCode(composerImpl.T);
            n1 listLocals = composerImpl.m();
            androidx.compose.ui.r_2 listMaterialized = androidx.compose.ui.l.c(composerImpl, listModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setPolicy, listPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, setLocals, listLocals);
            // Passes the same setHash and onAttach as the outer column, in place of the separate v
            // and F calls used there.
            androidx.datastore.preferences.protobuf.e_2.w(listHash, composerImpl, setHash, composerImpl, onAttach);
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, listMaterialized);
            composerImpl.d0(-2111612313);
            int index = 0;
            // Elements are read as LuckyDrawHowItWorksItem below, so any other element type fails
            // with a ClassCastException.
            for (Object element : items) {
                // number is the 1-based position shown in the badge: the first item gets 1 and the
                // third gets 3. It also becomes the next index at the end of the pass.
                int number = index + 1;
                // index turns negative only after wrapping past Integer.MAX_VALUE elements. That
                // case ends in a throw instead of drawing a negative number.
                if (index < 0) {
                    ch.b_2.W();
                    throw null;
                }
                LuckyDrawHowItWorksItem item = (LuckyDrawHowItWorksItem) element;
                androidx.compose.ui.r_2 rowModifier = c2_2.d(modifier, 1.0F);
                e0.e_2 arrangementStart = e0.j_2.a;
                AppTheme.dimens(composerImpl).getClass();
                // Rows use d_2.j for cross-axis alignment, while the surrounding columns use
                // alignStart.
                y1_2 rowPolicy = x1_2.a(e0.j_2.g(AppDimens.itemSpacing), androidx.compose.ui.d_2.j, composerImpl, 0);
                int rowHash = Long.hashCode(composerImpl.T);
                n1 rowLocals = composerImpl.m();
                androidx.compose.ui.r_2 rowMaterialized = androidx.compose.ui.l.c(composerImpl, rowModifier);
                androidx.compose.ui.node.g_2.p1.getClass();
                as.a_2 itemFactory = androidx.compose.ui.node.f_2.b;
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(itemFactory);
                } else {
                    composerImpl.r0();
                }
                as.d_2 itemSetPolicy = androidx.compose.ui.node.f_2.g;
                androidx.compose.runtime.a0_2.I(composerImpl, itemSetPolicy, rowPolicy);
                as.d_2 itemSetLocals = androidx.compose.ui.node.f_2.f;
                androidx.compose.runtime.a0_2.I(composerImpl, itemSetLocals, rowLocals);
                Integer rowHashKey = rowHash;
                as.d_2 itemSetHash = androidx.compose.ui.node.f_2.j;
                androidx.compose.runtime.a0_2.v(composerImpl, rowHashKey, itemSetHash);
                Function1 itemOnAttach = androidx.compose.ui.node.f_2.k;
                androidx.compose.runtime.a0_2.F(composerImpl, itemOnAttach);
                as.d_2 itemSetModifier = androidx.compose.ui.node.f_2.d;
                androidx.compose.runtime.a0_2.I(composerImpl, itemSetModifier, rowMaterialized);
                // Round badge holding the step number
                androidx.compose.ui.r_2 badgeModifier = androidx.compose.foundation.j_2.d(c2_2.j(modifier, 32),
                        AppTheme.colors(composerImpl).background.badge, h0.f_2.a);
                // The badge is a size-32 box from c2_2.j, with the badge background and the
                // h0.f_2.a shape. Its policy comes from d_2.e with false, and it holds only the
                // number text.
                l0_2 badgePolicy = e0.q_2.d(androidx.compose.ui.d_2.e, false);
                int badgeHash = Long.hashCode(composerImpl.T);
                n1 badgeLocals = composerImpl.m();
                androidx.compose.ui.r_2 badgeMaterialized = androidx.compose.ui.l.c(composerImpl, badgeModifier);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(itemFactory);
                } else {
                    composerImpl.r0();
                }
                androidx.compose.runtime.a0_2.I(composerImpl, itemSetPolicy, badgePolicy);
                androidx.compose.runtime.a0_2.I(composerImpl, itemSetLocals, badgeLocals);
                androidx.datastore.preferences.protobuf.e_2.w(badgeHash, composerImpl, itemSetHash, composerImpl, itemOnAttach);
                androidx.compose.runtime.a0_2.I(composerImpl, itemSetModifier, badgeMaterialized);
                // The badge text is String.valueOf(number), so a list of three items shows 1, 2
                // and 3.
                z3_2.b(String.valueOf(number), null, AppTheme.colors(composerImpl).text.primary, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, AppTheme.typography(composerImpl).headline, composerImpl, 0, 0, 131066);
                composerImpl.q(true);
                androidx.compose.ui.r_2 textsModifier = c2_2.d(modifier, 1.0F);
                AppTheme.dimens(composerImpl).getClass();
                // The title and description are separated by textSpacing, not the itemSpacing used
                // between rows.
                e0.a0_2 textsPolicy = e0.y_2.a(e0.j_2.g(AppDimens.textSpacing), alignStart, composerImpl, 0);
                int textsHash = Long.hashCode(composerImpl.T);
                n1 textsLocals = composerImpl.m();
                androidx.compose.ui.r_2 textsMaterialized = androidx.compose.ui.l.c(composerImpl, textsModifier);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(itemFactory);
                } else {
                    composerImpl.r0();
                }
                androidx.compose.runtime.a0_2.I(composerImpl, itemSetPolicy, textsPolicy);
                androidx.compose.runtime.a0_2.I(composerImpl, itemSetLocals, textsLocals);
                androidx.datastore.preferences.protobuf.e_2.w(textsHash, composerImpl, itemSetHash, composerImpl, itemOnAttach);
                androidx.compose.runtime.a0_2.I(composerImpl, itemSetModifier, textsMaterialized);
                // The title uses the subtitle style and the description below it uses the body
                // style. Both use the primary text color.
                z3_2.b(item.title, null, AppTheme.colors(composerImpl).text.primary, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, AppTheme.typography(composerImpl).subtitle, composerImpl, 0, 0, 131066);
                z3_2.b(item.description, null, AppTheme.colors(composerImpl).text.primary, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, AppTheme.typography(composerImpl).body, composerImpl, 0, 0, 131066);
                composerImpl.q(true);
                composerImpl.q(true);
                // Assigning number keeps index exactly one behind the next badge value on every
                // pass.
                index = number;
            }
            androidx.datastore.preferences.protobuf.e_2.x(composerImpl, false, true, true);
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Captures items and the original changed value.
            scope.d = new LuckyDrawLambda(items, changed);
        }
    }

    /**
     * Renders the lucky draw screen over a gradient background. It passes two slot lambdas: the
     * first receives state, the scroll state and onHowItWorksClick; the second receives the scroll
     * state, the remaining callbacks, rewardsState and state.luckyDraw.
     */
    public static final void LuckyDrawContent(final LuckyDrawState state, final RewardsState rewardsState, final as.a_2 onEnterDraw, final as.a_2 onHowItWorksClick, final as.a_2 onLoginClick, final as.a_2 onShowRedeemEntriesInfo, final as.a_2 onRegisterClick, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-2079113161);
        // state is always checked. Each other argument is checked only when its two-bit slot in
        // changed is zero, so a caller that already set, for example, 16 or 32 for rewardsState
        // skips that check.
        int dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.g(rewardsState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(onEnterDraw) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.i(onHowItWorksClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.i(onLoginClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.i(onShowRedeemEntriesInfo) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.i(onRegisterClick) ? 1048576 : 524288;
        }
        // 599187 selects bit 1 plus the lower flag of each of the seven slots: 2, 16, 128, 1024,
        // 8192, 65536 and 524288. Those seven flags sum to 599186. When changed is 0 and every
        // check is false, dirty is exactly 599186, the comparison is false, and the body is
        // skipped.
        if (composerImpl.T(dirty & 1, (599187 & dirty) != 599186)) {
            // One scroll state is created here and passed to both slot lambdas, so both read the
            // same instance.
            v1_2 scrollState = androidx.compose.foundation.j_2.q(composerImpl);
            // luckyDraw is read once here and captured by the second slot lambda.
            LuckyDraw luckyDraw = state.luckyDraw;
            // Background gradient stops
            Pair[] gradientStops = new Pair[2];
            // The first stop, at fraction 0.0, takes the accent gradientStart color. The second,
            // at 0.33, takes the background gradient color. Each stop is a Pair of a Float
            // fraction and a y_2 color wrapper.
            Float startStop = 0.0F;
            long startColor = ((AccentColors) composerImpl.k(ThemeLocals.LocalAccentColors)).gradientStart();
            androidx.compose.ui.graphics.y_2 startColorValue = new androidx.compose.ui.graphics.y_2(startColor);
            gradientStops[0] = new Pair<>(startStop, startColorValue);
            Float endStop = 0.33F;
            long endColor = ((AppColors) composerImpl.k(ThemeLocals.LocalColors)).background.gradient;
            androidx.compose.ui.graphics.y_2 endColorValue = new androidx.compose.ui.graphics.y_2(endColor);
            gradientStops[1] = new Pair<>(endStop, endColorValue);
            AppText.gradientBackground(ch.b_2.I(gradientStops),
                    u0.c_2.d(-1537053520, new LuckyDrawComposable(state, scrollState, onHowItWorksClick, 0), composerImpl),
                    u0.c_2.d(2083846991, new AuthenticationContentLambda(scrollState, onLoginClick, rewardsState,
                            onShowRedeemEntriesInfo, onRegisterClick, luckyDraw, onEnterDraw), composerImpl),
                    composerImpl, 432, 0);
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Captures all seven arguments and the original changed value, followed by a trailing
            // 0.
            scope.d = new LuckyDrawComposableLambda2(state, rewardsState, onEnterDraw, onHowItWorksClick, onLoginClick, onShowRedeemEntriesInfo, onRegisterClick, changed, 0);
        }
    }
}
