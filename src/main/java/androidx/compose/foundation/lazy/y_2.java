/*
 * Dispatches each two-argument call to one of thirty bodies, chosen by the index fixed at
 * construction. Cases 0 and 2 to 6 take a state object as the second argument and turn it into a
 * return value, either a single value or an array built from its fields. Case 1 returns the same
 * grid value for every item. From case 7 on, the first argument is a composer and the second an
 * integer of change flags. These bodies either call a named preview composable or build boxes,
 * rows, icons and lambdas directly, then return mr.q_2.a. The only state shared between calls is
 * the final index.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.h1_2;
import androidx.compose.material3.b2_2;
import androidx.compose.material3.b3_2;
import androidx.compose.material3.k0_2;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.x0_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.layout.l0_2;

import com.fyber.fairbid.dz;
import com.galdavex.android.PreviewData;
import com.galdavex.android.R;
import com.galdavex.android.dto.leaderboard.Leaderboard;
import com.galdavex.android.dto.leaderboard.LeaderboardPeriod;
import com.galdavex.android.ui.main.community.invitees.InviteeComposables;
import com.galdavex.android.ui.main.community.leaderboard.LeaderboardComposables;
import com.galdavex.android.ui.main.profile.avatar.AvatarLambdaRouter;
import com.galdavex.android.ui.main.profile.settings.SettingsScreenKt;
import com.galdavex.android.ui.stories.StoriesScreenKt;
import com.galdavex.android.widget.AppText;

import e0.c2_2;
import e0.i1_2;
import e0.p1_2;
import e0.x1_2;
import e0.y1_2;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import lambdas.LambdaAdapter;
import palette.AppColors;
import app.widget2.AppWidgetPreviews;
import theme.AppDimens;
import theme.AppShapes;
import theme.ThemeLocals;

/**
 * Holds several small saver and composable lambdas; the field {@link #a} selects which body runs.
 */
public final class y_2 implements as.d_2 {
    /**
     * Read on every invoke and never changed, so one instance always runs the same body. Values 0
     * to 28 select their own case. Any other value, negatives included, falls through to the
     * default body.
     */
    public final int a;

    /**
     * Stores the index as given with no range check, so an out-of-range index quietly selects the
     * default body instead of failing.
     */
    public y_2(int index) {
        a = index;
    }

    /**
     * The first argument is discarded and only the second becomes the index. For example, new
     * y_2(7, 3) runs case 3, not case 7.
     */
    public y_2(int marker, int index) {
        a = index;
    }

    /**
     * Each case casts both arguments without checking them, so the caller must pass the types the
     * selected case expects. A mismatch throws ClassCastException at the cast, and no result is
     * returned.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (a) {
            case 0:
                {
                    // The scope argument is cast but never read; all saved data comes from the
                    // list state.
                    x0.b_2 saverScope = (x0.b_2) first;
                    // The two slots are filled in a fixed order, e.a() first and e.b() second, so
                    // each value's position in the array passed to ch.b_2.I is set here. Swapping
                    // the lines would swap the positions.
                    Integer[] values = new Integer[2];
                    b0_2 listState = (b0_2) second;
                    values[0] = listState.e.a();
                    values[1] = listState.e.b();
                    return ch.b_2.I(values);
                }
            case 1:
                {
                    // Both the scope and the index are ignored, so every item gets an equal
                    // result. The intValue call still unboxes the index, and a null index throws
                    // NullPointerException.
                    androidx.compose.foundation.lazy.grid.x_2 itemScope = (androidx.compose.foundation.lazy.grid.x_2) first;
                    ((Integer) second).intValue();
                    long span = androidx.compose.foundation.lazy.grid.r_2.a(1);
                    // A new grid.d_2 is allocated on each call rather than one shared instance. It
                    // is always built from r_2.a(1).
                    return new androidx.compose.foundation.lazy.grid.d_2(span);
                }
            case 2:
                {
                    x0.b_2 saverScope = (x0.b_2) first;
                    Integer[] values = new Integer[2];
                    // Same two-slot layout as case 0, but the values come from the grid state's d
                    // field instead of e.
                    androidx.compose.foundation.lazy.grid.a0_2 gridState = (androidx.compose.foundation.lazy.grid.a0_2) second;
                    values[0] = gridState.d.a();
                    values[1] = gridState.d.b();
                    return ch.b_2.I(values);
                }
            case 3:
                {
                    x0.b_2 saverScope = (x0.b_2) first;
                    // Callers receive either a non-empty map or null, never an empty map. A map
                    // with entries is returned exactly as d() produced it.
                    Map map = ((h1_2) second).d();
                    return map.isEmpty() ? null : map;
                }
            case 4:
                {
                    x0.b_2 saverScope = (x0.b_2) first;
                    // The array is Object[] rather than Integer[], so its three slots need not
                    // share one type. They hold, in order, d.a(), the adjusted d.b() and n().
                    Object[] values = new Object[3];
                    androidx.compose.foundation.pager.c_2 pagerState = (androidx.compose.foundation.pager.c_2) second;
                    values[0] = pagerState.d.a();
                    // Only this slot is transformed before storing. d.b() is passed to cs.a_2.j
                    // together with -0.5F and 0.5F, while the other two slots are stored as read.
                    values[1] = cs.a_2.j(pagerState.d.b(), -0.5F, 0.5F);
                    values[2] = pagerState.n();
                    return ch.b_2.I(values);
                }
            case 5:
                {
                    x0.b_2 saverScope = (x0.b_2) first;
                    // Returns c() of the b3_2 as is, with no array around it.
                    return ((b3_2) second).c();
                }
            case 6:
                {
                    x0.b_2 saverScope = (x0.b_2) first;
                    // The value from a.d() is cast to Float, so a value of any other type throws
                    // ClassCastException here instead of being saved.
                    return (Float) ((androidx.compose.material3.pulltorefresh.p_2) second).a.d();
                }
            case 7:
                {
                    // The flags argument is cast to Integer only so a null or wrong type fails
                    // early. Its value is then dropped.
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    ((Integer) second).getClass();
                    // a0_2.L(1) is passed instead of the caller's flags, so the preview gets the
                    // same flags on every call. The pass-through cases (8 to 11, 15, 17, 18, 25
                    // and the default) all follow this pattern.
                    AppWidgetPreviews.MediumWidgetPreview(androidx.compose.runtime.a0_2.L(1), composer);
                    // Every body from here on returns the same mr.q_2.a object, whatever it drew.
                    return mr.q_2.a;
                }
            case 8:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    ((Integer) second).getClass();
                    AppWidgetPreviews.SmallWidgetPreview(androidx.compose.runtime.a0_2.L(1), composer);
                    return mr.q_2.a;
                }
            case 9:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    ((Integer) second).getClass();
                    AppWidgetPreviews.MediumWidgetPreviewAlt(androidx.compose.runtime.a0_2.L(1), composer);
                    return mr.q_2.a;
                }
            case 10:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    ((Integer) second).getClass();
                    AppWidgetPreviews.SmallWidgetPreviewAlt(androidx.compose.runtime.a0_2.L(1), composer);
                    return mr.q_2.a;
                }
            case 11:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    ((Integer) second).getClass();
                    AppWidgetPreviews.PlaceholderPreview(androidx.compose.runtime.a0_2.L(1), composer);
                    return mr.q_2.a;
                }
            case 12:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    int changed = (Integer) second;
                    // Only the low two flag bits matter here. For example, changed = 2 gives
                    // notSkippable false and forced 0. changed = 3 gives true and 1, and changed =
                    // 0 gives true and 0. The body below runs only when composerImpl.T returns
                    // true for this pair, and W is called otherwise. Cases 13, 14, 16, 19 to 24
                    // and 26 to 28 repeat this check.
                    boolean notSkippable = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                    if (composerImpl.T(forced, notSkippable)) {
                        // The logo drawable is wrapped by androidx.glance.p_2.c with the arguments
                        // 1 and 4 to form the base modifier.
                        androidx.glance.o_2 modifier = androidx.glance.p_2.c(new androidx.glance.a_2(R.drawable.ic_logo), 1,
                                4);
                        // Arrays.copyOf of a zero-length array is another empty array, so the
                        // u3.h_2 added to the modifier is built from no parameter entries.
                        u3.f_2 parameters = kg.m.M(Arrays.copyOf(new u3.d_2[0], 0));
                        // The combined modifier is passed with AppWidgetPreviews.previewFrame and
                        // the fixed arguments 1, 1, 3072 and 0.
                        androidx.glance.layout.d_2.b(kg.l.x(modifier, new u3.h_2(parameters)), 1, 1,
                                AppWidgetPreviews.previewFrame, composerImpl, 3072, 0);
                    } else {
                        composerImpl.W();
                    }
                    return mr.q_2.a;
                }
            case 13:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    int changed = (Integer) second;
                    boolean notSkippable = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                    if (composerImpl.T(forced, notSkippable)) {
                        androidx.compose.ui.o_2 modifierCompanion = androidx.compose.ui.o_2.b;
                        androidx.compose.ui.r_2 fillModifier = c2_2.c(modifierCompanion, 1.0F);
                        androidx.compose.ui.i_2 center = androidx.compose.ui.d_2.e;
                        // Center alignment is used twice: once for this box's measure policy and
                        // once to place the child below.
                        l0_2 measurePolicy = e0.q_2.d(center, false);
                        // Long.hashCode folds the 64-bit T into an int by XORing its upper and
                        // lower halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3. The
                        // folded value is what a0_2.v later receives with f_2.j.
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        n1 localMap = composerImpl.m();
                        androidx.compose.ui.r_2 boxModifier = androidx.compose.ui.l.c(composerImpl, fillModifier);
                        androidx.compose.ui.node.g_2.p1.getClass();
                        as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
                        // h0 opens a node. When S is true, a node is created from nodeFactory with
                        // l; otherwise r0 is called. The same setter calls follow in both paths.
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        // The measure policy, local map, key hash, reuse step and modifier are all
                        // handed over after the node is opened and before its child is emitted.
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
                        androidx.compose.runtime.a0_2.v(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.j);
                        androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, boxModifier);
                        // The child is sized by c2_2.j with 64, centered with e0.v_2.a.a and
                        // passed to b2_2.a along with graphics.y_2.d.
                        androidx.compose.ui.r_2 sizedModifier = c2_2.j(modifierCompanion, 64);
                        b2_2.a(e0.v_2.a.a(sizedModifier, center), androidx.compose.ui.graphics.y_2.d, 0.0F, 0L, 0, 0.0F,
                                composerImpl, 48, 60);
                        // Closes the node opened by h0. In this class every h0 is matched by
                        // exactly one q(true), and moving or dropping one would leave the nesting
                        // unbalanced.
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return mr.q_2.a;
                }
            case 14:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    int changed = (Integer) second;
                    boolean notSkippable = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                    if (composerImpl.T(forced, notSkippable)) {
                        // Starts from the full-width call c2_2.d(…, 1.0F) and adds e0.b_2.k with
                        // 1.0F. The box then gets the theme's container background in
                        // AppShapes.cardShape.
                        androidx.compose.ui.r_2 squareModifier = e0.b_2.k(c2_2.d(androidx.compose.ui.o_2.b, 1.0F), 1.0F);
                        // The colors local is read twice through composerImpl.k, once for the
                        // background and once for the icon tint, so both follow the current theme.
                        z2_2 colorsLocal = ThemeLocals.LocalAppColors;
                        androidx.compose.ui.r_2 backgroundModifier = androidx.compose.foundation.j_2.d(squareModifier,
                                ((AppColors) composerImpl.k(colorsLocal)).containerBackground(), AppShapes.cardShape);
                        l0_2 measurePolicy = e0.q_2.d(androidx.compose.ui.d_2.e, false);
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        n1 localMap = composerImpl.m();
                        androidx.compose.ui.r_2 boxModifier = androidx.compose.ui.l.c(composerImpl, backgroundModifier);
                        androidx.compose.ui.node.g_2.p1.getClass();
                        as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
                        androidx.compose.runtime.a0_2.v(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.j);
                        androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, boxModifier);
                        // The warning icon's second argument is null; case 24 puts the text
                        // "Scroll to Top" in that slot. The tint comes from the theme's iconTint.
                        k0_2.a(bg.b_2.T(R.drawable.ic_warning, 0, composerImpl), null, null,
                                ((AppColors) composerImpl.k(colorsLocal)).iconTint(), composerImpl, 56, 4);
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return mr.q_2.a;
                }
            case 15:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    ((Integer) second).getClass();
                    InviteeComposables.SkeletonCard(androidx.compose.runtime.a0_2.L(1), composer);
                    return mr.q_2.a;
                }
            case 16:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    int changed = (Integer) second;
                    boolean notSkippable = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                    if (composerImpl.T(forced, notSkippable)) {
                        androidx.compose.ui.o_2 modifierCompanion = androidx.compose.ui.o_2.b;
                        // fillWidth is kept separate because the row adds content padding on top
                        // of it.
                        androidx.compose.ui.r_2 fillWidth = c2_2.d(modifierCompanion, 1.0F);
                        z2_2 dimensLocal = ThemeLocals.LocalAppDimens;
                        ((AppDimens) composerImpl.k(dimensLocal)).getClass();
                        androidx.compose.ui.r_2 paddedRow = p1_2.r(fillWidth, AppDimens.contentPadding);
                        androidx.compose.ui.h_2 centerVertically = androidx.compose.ui.d_2.k;
                        // The row's measure policy combines e0.j_2.a with vertical alignment d_2.k
                        // and is passed the flag 48.
                        y1_2 rowPolicy = x1_2.a(e0.j_2.a, centerVertically, composerImpl, 48);
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        n1 localMap = composerImpl.m();
                        androidx.compose.ui.r_2 rowModifier = androidx.compose.ui.l.c(composerImpl, paddedRow);
                        androidx.compose.ui.node.g_2.p1.getClass();
                        as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        // The setter functions are kept in locals so the nested column below can
                        // apply the same ones after opening its own node.
                        as.d_2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
                        androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, rowPolicy);
                        as.d_2 setLocalMap = androidx.compose.ui.node.f_2.f;
                        androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, localMap);
                        Integer keyHash = compositeKeyHash;
                        as.d_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.j;
                        androidx.compose.runtime.a0_2.v(composerImpl, keyHash, setCompositeKeyHash);
                        Function1 reuseHandler = androidx.compose.ui.node.f_2.k;
                        androidx.compose.runtime.a0_2.F(composerImpl, reuseHandler);
                        as.d_2 setModifier = androidx.compose.ui.node.f_2.d;
                        androidx.compose.runtime.a0_2.I(composerImpl, setModifier, rowModifier);
                        // The first child is a fixed placeholder sized by c2_2.j with 40. Its
                        // second argument is h0.f_2.a, the slot the last placeholder fills with
                        // chipShape.
                        AppText.placeholderBox(c2_2.j(modifierCompanion, 40), h0.f_2.a, 0L, composerImpl, 6, 4);
                        ((AppDimens) composerImpl.k(dimensLocal)).getClass();
                        // Start padding is horizontalSpacing; the other three sides are zero.
                        androidx.compose.ui.r_2 startPadded = p1_2.v(modifierCompanion, AppDimens.horizontalSpacing, 0.0F,
                                0.0F, 0.0F, 14);
                        if (!(1.0F > 0.0)) {
                            f0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weight is 1.0 with the fill flag true, added on top of the start
                        // padding.
                        androidx.compose.ui.r_2 weighted = startPadded.k(new i1_2(1.0F, true));
                        // A second node is opened inside the row before the row is closed, so the
                        // column becomes the row's child. Its key hash is read again from
                        // composerImpl.T at this point rather than reusing the row's.
                        e0.a0_2 columnPolicy = e0.y_2.a(e0.j_2.b, androidx.compose.ui.d_2.m, composerImpl, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        n1 columnLocalMap = composerImpl.m();
                        androidx.compose.ui.r_2 columnModifier = androidx.compose.ui.l.c(composerImpl, weighted);
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, columnPolicy);
                        androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, columnLocalMap);
                        // e_2.w receives the key hash, the key-hash setter and the reuse handler
                        // that the row passed separately to a0_2.v and a0_2.F.
                        androidx.datastore.preferences.protobuf.e_2.w(columnKeyHash, composerImpl, setCompositeKeyHash,
                                composerImpl, reuseHandler);
                        androidx.compose.runtime.a0_2.I(composerImpl, setModifier, columnModifier);
                        // The first column child uses c2_2.e with 19, then the same width call as
                        // fillWidth at 0.5. Its shape argument is null.
                        AppText.placeholderBox(c2_2.d(c2_2.e(modifierCompanion, 19), 0.5F), null, 0L, composerImpl, 6, 6);
                        ((AppDimens) composerImpl.k(dimensLocal)).getClass();
                        // Top padding verticalSpacing is applied first, then c2_2.e with 26 and
                        // c2_2.n with 60. The placeholder uses chipShape.
                        AppText.placeholderBox(
                                c2_2.n(c2_2.e(p1_2.v(modifierCompanion, 0.0F, AppDimens.verticalSpacing, 0.0F, 0.0F, 13), 26),
                                        60),
                                AppShapes.chipShape, 0L, composerImpl, 48, 4);
                        // Two closes in reverse order of opening: the first ends the column and
                        // the second ends the row. Removing either leaves a node unclosed.
                        composerImpl.q(true);
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return mr.q_2.a;
                }
            case 17:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    ((Integer) second).getClass();
                    LeaderboardComposables.LeaderboardLoading(androidx.compose.runtime.a0_2.L(1), composer);
                    return mr.q_2.a;
                }
            case 18:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    ((Integer) second).getClass();
                    LeaderboardComposables.LeaderboardPreview(androidx.compose.runtime.a0_2.L(1), composer);
                    return mr.q_2.a;
                }
            case 19:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    int changed = (Integer) second;
                    boolean notSkippable = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                    if (composerImpl.T(forced, notSkippable)) {
                        Leaderboard firstLeaderboard = PreviewData.firstLeaderboard;
                        Leaderboard secondLeaderboard = PreviewData.secondLeaderboard;
                        // Each of the three lambdas is created only when Q returns the empty
                        // marker m.a. It is then stored with o0, so a later run that reads the
                        // stored value reuses it instead of allocating a new one.
                        Object rememberedSelect = composerImpl.Q();
                        x0_2 emptySlot = androidx.compose.runtime.m.a;
                        if (rememberedSelect == emptySlot) {
                            // dz is built with 26 and cast to Function1 below, so whatever is
                            // stored in this slot must implement Function1.
                            rememberedSelect = new dz(26);
                            composerImpl.o0(rememberedSelect);
                        }
                        Function1 onSelect = (Function1) rememberedSelect;
                        Object rememberedFirst = composerImpl.Q();
                        if (rememberedFirst == emptySlot) {
                            // Both action slots get their own LambdaAdapter(1) instance, each
                            // stored separately with o0 and cast to as.a_2.
                            rememberedFirst = new LambdaAdapter(1);
                            composerImpl.o0(rememberedFirst);
                        }
                        as.a_2 onFirstAction = (as.a_2) rememberedFirst;
                        Object rememberedSecond = composerImpl.Q();
                        if (rememberedSecond == emptySlot) {
                            rememberedSecond = new LambdaAdapter(1);
                            composerImpl.o0(rememberedSecond);
                        }
                        as.a_2 onSecondAction = (as.a_2) rememberedSecond;
                        // Both preview leaderboards and the three remembered lambdas are passed
                        // together with LeaderboardPeriod.WEEKLY and the fixed flags 224262.
                        LeaderboardComposables.LeaderboardContent(LeaderboardPeriod.WEEKLY, firstLeaderboard,
                                secondLeaderboard, onSelect, onFirstAction, onSecondAction, composerImpl, 224262);
                    } else {
                        composerImpl.W();
                    }
                    return mr.q_2.a;
                }
            case 20:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    int changed = (Integer) second;
                    boolean notSkippable = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                    if (composerImpl.T(forced, notSkippable)) {
                        // Unlike case 17, this passes 0 and only runs after the flag check, rather
                        // than always passing a0_2.L(1).
                        LeaderboardComposables.LeaderboardLoading(0, composerImpl);
                    } else {
                        composerImpl.W();
                    }
                    return mr.q_2.a;
                }
            case 21:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    int changed = (Integer) second;
                    boolean notSkippable = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                    if (composerImpl.T(forced, notSkippable)) {
                        // Same box-and-warning-icon layout as case 14, but sized by c2_2.j with
                        // 160 instead of the full-width call and e0.b_2.k.
                        androidx.compose.ui.r_2 sizedModifier = c2_2.j(androidx.compose.ui.o_2.b, 160);
                        z2_2 colorsLocal = ThemeLocals.LocalAppColors;
                        androidx.compose.ui.r_2 backgroundModifier = androidx.compose.foundation.j_2.d(sizedModifier,
                                ((AppColors) composerImpl.k(colorsLocal)).containerBackground(), AppShapes.cardShape);
                        l0_2 measurePolicy = e0.q_2.d(androidx.compose.ui.d_2.e, false);
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        n1 localMap = composerImpl.m();
                        androidx.compose.ui.r_2 boxModifier = androidx.compose.ui.l.c(composerImpl, backgroundModifier);
                        androidx.compose.ui.node.g_2.p1.getClass();
                        as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
                        androidx.compose.runtime.a0_2.v(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.j);
                        androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, boxModifier);
                        k0_2.a(bg.b_2.T(R.drawable.ic_warning, 0, composerImpl), null, null,
                                ((AppColors) composerImpl.k(colorsLocal)).iconTint(), composerImpl, 56, 4);
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return mr.q_2.a;
                }
            case 22:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    int changed = (Integer) second;
                    boolean notSkippable = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                    if (composerImpl.T(forced, notSkippable)) {
                        // Same layout as case 21, at 80 instead of 160.
                        androidx.compose.ui.r_2 sizedModifier = c2_2.j(androidx.compose.ui.o_2.b, 80);
                        z2_2 colorsLocal = ThemeLocals.LocalAppColors;
                        androidx.compose.ui.r_2 backgroundModifier = androidx.compose.foundation.j_2.d(sizedModifier,
                                ((AppColors) composerImpl.k(colorsLocal)).containerBackground(), AppShapes.cardShape);
                        l0_2 measurePolicy = e0.q_2.d(androidx.compose.ui.d_2.e, false);
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        n1 localMap = composerImpl.m();
                        androidx.compose.ui.r_2 boxModifier = androidx.compose.ui.l.c(composerImpl, backgroundModifier);
                        androidx.compose.ui.node.g_2.p1.getClass();
                        as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
                        androidx.compose.runtime.a0_2.v(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.j);
                        androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, boxModifier);
                        k0_2.a(bg.b_2.T(R.drawable.ic_warning, 0, composerImpl), null, null,
                                ((AppColors) composerImpl.k(colorsLocal)).iconTint(), composerImpl, 56, 4);
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return mr.q_2.a;
                }
            case 23:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    int changed = (Integer) second;
                    boolean notSkippable = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                    if (composerImpl.T(forced, notSkippable)) {
                        // Emits only the icon with no enclosing node, so there is no h0/q pair
                        // here. The tint is read from the theme, as in case 14.
                        k0_2.a(bg.b_2.T(R.drawable.ic_search, 0, composerImpl), null, null,
                                ((AppColors) composerImpl.k(ThemeLocals.LocalAppColors)).iconTint(), composerImpl, 56, 4);
                    } else {
                        composerImpl.W();
                    }
                    return mr.q_2.a;
                }
            case 24:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    int changed = (Integer) second;
                    boolean notSkippable = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                    if (composerImpl.T(forced, notSkippable)) {
                        // The text is given and the tint argument is 0L. The last flag is 12,
                        // where the cases that pass a theme tint use 4.
                        k0_2.a(bg.b_2.T(R.drawable.ic_chevron_up, 0, composerImpl), "Scroll to Top", null, 0L,
                                composerImpl, 56, 12);
                    } else {
                        composerImpl.W();
                    }
                    return mr.q_2.a;
                }
            case 25:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    ((Integer) second).getClass();
                    SettingsScreenKt.SettingsScreenPreview(androidx.compose.runtime.a0_2.L(1), composer);
                    return mr.q_2.a;
                }
            case 26:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    int changed = (Integer) second;
                    boolean notSkippable = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                    if (composerImpl.T(forced, notSkippable)) {
                        // The AvatarLambdaRouter(5) is created once when the slot holds m.a and is
                        // then reused. It is the only non-null argument given to r_2.a, alongside
                        // the fixed flags 805306368 and 511.
                        Object content = composerImpl.Q();
                        if (content == androidx.compose.runtime.m.a) {
                            content = new AvatarLambdaRouter(5);
                            composerImpl.o0(content);
                        }
                        r_2.a(null, null, null, null, null, null, false, null, (Function1) content, composerImpl,
                                805306368, 511);
                    } else {
                        composerImpl.W();
                    }
                    return mr.q_2.a;
                }
            case 27:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    int changed = (Integer) second;
                    boolean notSkippable = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                    if (composerImpl.T(forced, notSkippable)) {
                        Object content = composerImpl.Q();
                        if (content == androidx.compose.runtime.m.a) {
                            // Same as case 26 except for the router index, 9.
                            content = new AvatarLambdaRouter(9);
                            composerImpl.o0(content);
                        }
                        r_2.a(null, null, null, null, null, null, false, null, (Function1) content, composerImpl,
                                805306368, 511);
                    } else {
                        composerImpl.W();
                    }
                    return mr.q_2.a;
                }
            case 28:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    int changed = (Integer) second;
                    boolean notSkippable = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                    if (composerImpl.T(forced, notSkippable)) {
                        // Adds a modifier from p1_2.t with 0.0F, 16 and 1, and spacing from
                        // e0.j_2.g(8). These fill the first and fourth arguments of r_2.a.
                        androidx.compose.ui.r_2 paddedModifier = p1_2.t(androidx.compose.ui.o_2.b, 0.0F, 16, 1);
                        e0.h_2 spacing = e0.j_2.g(8);
                        Object content = composerImpl.Q();
                        if (content == androidx.compose.runtime.m.a) {
                            content = new AvatarLambdaRouter(10);
                            composerImpl.o0(content);
                        }
                        // With those two extra arguments, the flags change from 805306368 and 511
                        // to 805330950 and 494. The router is AvatarLambdaRouter(10).
                        r_2.a(paddedModifier, null, null, spacing, null, null, false, null, (Function1) content,
                                composerImpl, 805330950, 494);
                    } else {
                        composerImpl.W();
                    }
                    return mr.q_2.a;
                }
            default:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) first;
                    ((Integer) second).getClass();
                    // Reached for index 29 and for any index outside 0 to 28, negatives included.
                    StoriesScreenKt.ReadyToStartScreen(androidx.compose.runtime.a0_2.L(1), composer);
                    return mr.q_2.a;
                }
        }
    }
}
