/*
 * Renders three composable pieces for the profiling details screen: a loading skeleton, the screen
 * itself and a section title. ProfilingDetailsSkeleton draws the title through
 * ProfilingSectionTitle and then a run of placeholder rows, each followed by a divider.
 * ProfilingDetailsScreen first builds one change flag for each of its parameters. It then reads or
 * creates a d1_2 value and a pager state, sets up a back handler and picks a title from the state.
 * Finally it passes all of this to ScreenComponents.AppScreen with a ProfilingPagerContent body.
 * Each function ends by storing an object that captures its own arguments into the scope returned
 * by u(), unless u() returns null.
 */
package com.galdavex.android.ui.main.profile.profiling;

import androidx.compose.foundation.pager.e0_2;
import androidx.compose.foundation.pager.h0_2;
import androidx.compose.foundation.v1_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.r_2;

import com.galdavex.android.R;
import com.galdavex.android.extensions.Extensions;
import com.galdavex.android.ui.main.balance.payoutMethods.PayoutComposableDelegate;
import com.galdavex.android.widget.AppText;
import com.galdavex.android.widget.ScreenComponents;

import e0.a0_2;
import e0.c2_2;
import e0.i1_2;
import e0.p1_2;
import e0.x1_2;
import e0.y1_2;
import e0.y_2;

import kotlin.jvm.functions.Function1;

public abstract class ProfilingDetailsKt {
    public static final void ProfilingDetailsSkeleton(int changed, androidx.compose.runtime.n_2 composer) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.f0(69955412);
        // The first argument is bit 0 of changed, and the second is false only when changed is 0;
        // in that case the else branch calls W() and nothing below is emitted.
        if (composerImpl.T(changed & 1, changed != 0)) {
            androidx.compose.ui.g_2 alignment = androidx.compose.ui.d_2.n;
            a0_2 measurePolicy = y_2.a(e0.j_2.b, alignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            n1 locals = composerImpl.m();
            androidx.compose.ui.o_2 modifier = androidx.compose.ui.o_2.b;
            r_2 materialized = androidx.compose.ui.l.c(composerImpl, modifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            as.a_2 constructor = androidx.compose.ui.node.f_2.b;
            // From here the node setup runs h0, then l(constructor) when S is true or r0
            // otherwise, then five a0_2 calls that supply the policy, locals, hash and modifier.
            // The same sequence repeats for every row in the loop and again in
            // ProfilingSectionTitle.
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, locals);
            androidx.compose.runtime.a0_2.v(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized);
            ProfilingSectionTitle(ch.b_2.T(R.string.title_profiling_details, composerImpl), composerImpl, 0);
            composerImpl.d0(620808890);
            // A random number of placeholder rows, each with a bar of random width
            gs.h_2 range = new gs.h_2(5, 10, 1);
            // The row count is drawn again on every run of this body, so the number of placeholder
            // rows can change between passes.
            int count = cs.a_2.Q(es.d_2.a, range);
            for (int i = 0; i < count; i++) {
                r_2 fillModifier = Extensions.applyLocalInsets(composerImpl, c2_2.d(modifier, 1.0F));
                ((jm.a_2) composerImpl.k(jm.e_2.c)).getClass();
                // The getClass() call above throws NullPointerException if k(jm.e_2.c) returned
                // null. Otherwise the padding comes from the static jm.a_2.k, not from that
                // instance.
                r_2 paddedModifier = p1_2.t(fillModifier, 0.0F, jm.a_2.k, 1);
                y1_2 columnPolicy = x1_2.a(e0.j_2.e, androidx.compose.ui.d_2.k, composerImpl, 54);
                int rowHash = Long.hashCode(composerImpl.T);
                n1 rowLocals = composerImpl.m();
                r_2 rowModified = androidx.compose.ui.l.c(composerImpl, paddedModifier);
                androidx.compose.ui.node.g_2.p1.getClass();
                as.a_2 rowConstructor = androidx.compose.ui.node.f_2.b;
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(rowConstructor);
                } else {
                    composerImpl.r0();
                }
                androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, columnPolicy);
                androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, rowLocals);
                androidx.compose.runtime.a0_2.v(composerImpl, rowHash, androidx.compose.ui.node.f_2.j);
                androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, rowModified);
                gs.h_2 barRange = new gs.h_2(3, 7, 1);
                // The bar fraction is the picked whole number divided by 10F. For example, a pick
                // of 3 gives 0.3F and a pick of 7 gives 0.7F, and the height is fixed at 20.
                AppText.Placeholder(c2_2.e(c2_2.d(modifier, cs.a_2.Q(es.d_2.a, barRange) / 10.0F), 20), null, 0L, composerImpl, 0, 6);
                AppText.Placeholder(c2_2.j(modifier, 24), null, 0L, composerImpl, 6, 6);
                // Each pass calls h0 once and this q(true) once. The divider call comes after it,
                // so it is not part of the row set up above.
                composerImpl.q(true);
                ScreenComponents.Divider(Extensions.applyLocalInsets(composerImpl, modifier), 0L, composerImpl, 0, 2);
            }
            // q(false) follows the d0(620808890) made before the loop, and the q(true) after it
            // follows the h0 made for the outer column.
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        // When u() gives a scope, its d field receives a ProfilingPreviewLambda holding the
        // original changed value.
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ProfilingPreviewLambda(changed);
        }
    }

    public static final void ProfilingDetailsScreen(ProfilingDetailsState state, as.a_2 onBack, Function1 onSelect, Function1 onAnswer, as.a_2 footer, as.e_2 content, androidx.compose.runtime.n_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.f0(-1941177276);
        // Each parameter gets its own three-bit group: state uses 4 or 2, then 32/16, 256/128,
        // 2048/1024, 16384/8192 and 131072/65536, where the larger value is used when i() returns
        // true. The state group is always tested, but a later group is tested only when the caller
        // left its bits at zero in changed.
        int changedFlags = (composerImpl.i(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            changedFlags |= composerImpl.i(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedFlags |= composerImpl.i(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changedFlags |= composerImpl.i(onAnswer) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changedFlags |= composerImpl.i(footer) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            changedFlags |= composerImpl.i(content) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the low value of every group. So the second argument
        // is false only when bit 0 is clear and every masked group bit (mask 0x12493) matches that
        // pattern.
        if (composerImpl.T(changedFlags & 1, (0x12493 & changedFlags) != 74898)) {
            Object contentSlotValue = composerImpl.Q();
            x0_2 empty = androidx.compose.runtime.m.a;
            // When Q() returns the empty marker, a fresh a0_2.C(0) value is made and handed to o0.
            // Otherwise the value Q() returned is reused as the content slot.
            if (contentSlotValue == empty) {
                contentSlotValue = androidx.compose.runtime.a0_2.C(0);
                composerImpl.o0(contentSlotValue);
            }
            d1_2 contentSlot = (d1_2) contentSlotValue;
            Object pageCountValue = composerImpl.Q();
            if (pageCountValue == empty) {
                // A ProfilingThreeProvider is created only when nothing is stored yet, and it is
                // passed to h0_2.b as the as.a_2 argument.
                pageCountValue = new ProfilingThreeProvider();
                composerImpl.o0(pageCountValue);
            }
            androidx.compose.foundation.pager.c_2 pagerState = h0_2.b((as.a_2) pageCountValue, composerImpl, 384);
            v1_2 scrollState = androidx.compose.foundation.j_2.q(composerImpl);
            // hasPages is false only when pagerState.l() returns 0, and it becomes the first
            // argument of the back-handler call below.
            boolean hasPages = pagerState.l() != 0;
            int changedOnBack = (changedFlags & 0x70) == 32 ? 1 : 0;
            Object onBackHandler = composerImpl.Q();
            // The e0_2 wrapper around onBack is rebuilt when onBack's flag group reads 32 or when
            // Q() returns the empty marker; in every other case the stored handler is reused.
            if (changedOnBack != 0 || onBackHandler == empty) {
                onBackHandler = new e0_2(4, onBack);
                composerImpl.o0(onBackHandler);
            }
            androidx.activity.compose.r_2.a(hasPages, (as.a_2) onBackHandler, composerImpl, 0, 0);
            String title;
            // The title is null when a question is selected, the category's title when only a
            // category is selected, and R.string.title_profiling_details otherwise. Each branch
            // opens and closes its own group key.
            if (state.getSelectedQuestion() != null) {
                composerImpl.d0(2123048313);
                composerImpl.q(false);
                title = null;
            } else if (state.getSelectedCategory() != null) {
                composerImpl.d0(-1455532856);
                composerImpl.q(false);
                title = state.getSelectedCategory().getTitle();
            } else {
                title = ea.d_2.d(composerImpl, -1455532007, R.string.title_profiling_details, composerImpl, false);
            }
            // The second flag word moves onBack's bits from 0x70 up 18 places to 0x1c00000 and
            // adds 0x6000. The content body captures state, both pager and scroll states, the
            // callbacks, contentSlot, content and footer.
            ScreenComponents.AppScreen(null, title, "ProfilingDetails", true, 0.0F, false, false, false, false, null, 0L, null, null, null, true, scrollState, null, onBack, null, null, null,
                    u0.c_2.d(90165920, new ProfilingPagerContent(state, pagerState, scrollState, onSelect, onAnswer, contentSlot, content, footer), composerImpl),
                    composerImpl, 3456, changedFlags << 18 & 0x1c00000 | 0x6000, 384, 4014065);
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The stored object gets the caller's changed value, not changedFlags.
            scope.d = new PayoutComposableDelegate(state, onBack, onSelect, onAnswer, footer, content, changed);
        }
    }

    public static final void ProfilingSectionTitle(String title, androidx.compose.runtime.n_2 composer, int changed) {
        String titleText = title;
        s_2 composerImpl = (s_2) composer;
        composerImpl.f0(1217147967);
        // title is the only tracked parameter: its group becomes 4 when g(title) returns true and
        // 2 otherwise.
        int changedFlags = (composerImpl.g(title) ? 4 : 2) | changed;
        // The second argument is false only when the low two bits read exactly 2, meaning bit 0 is
        // clear and the title group holds 2.
        if (composerImpl.T(changedFlags & 1, (changedFlags & 3) != 2)) {
            r_2 fillModifier = Extensions.applyLocalInsets(composerImpl, c2_2.d(androidx.compose.ui.o_2.b, 1.0F));
            ((jm.a_2) composerImpl.k(jm.e_2.c)).getClass();
            // Only the fourth padding value is set, taken from the static jm.a_2.i after the null
            // check above, with mask 7.
            r_2 paddedModifier = p1_2.v(fillModifier, 0.0F, 0.0F, 0.0F, jm.a_2.i, 7);
            y1_2 columnPolicy = x1_2.a(e0.j_2.e, androidx.compose.ui.d_2.k, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            n1 locals = composerImpl.m();
            r_2 materialized = androidx.compose.ui.l.c(composerImpl, paddedModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            as.a_2 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, columnPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, locals);
            androidx.compose.runtime.a0_2.v(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized);
            if (!(1.0F > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero");
            }
            i1_2 weightModifier = new i1_2(1.0F, true);
            // A null title is shown as an empty string rather than passed on as null.
            String text = title == null ? "" : titleText;
            // The text style is field c of the jm.c_2 read through k(jm.e_2.d); the weight
            // modifier is built with 1.0F and true.
            z3_2.b(text, weightModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((jm.c_2) composerImpl.k(jm.e_2.d)).c, composerImpl, 0, 0, 131068);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // The stored ProfilingTextLambda captures the title, possibly null, and the caller's
            // changed value.
            scope.d = new ProfilingTextLambda(title, changed);
        }
    }
}
