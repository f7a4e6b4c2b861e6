/*
 * Draws a reward card whose frame is driven by two remembered animation values, alpha and inset,
 * which start at zero and are created once alongside a coroutine scope. An effect block keyed on
 * the animated flag is rebuilt whenever that flag or any of those three objects changes. The body
 * emits two nested layout nodes. The outer node spaces the caller's modifier by the theme padding.
 * The inner node takes its spacing from that padding minus the inset, draws a background and
 * border using alpha, and holds a styled card button with PawnsBoxContent.
 */
package com.galdavex.android.ui.main.streak.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.l;
import androidx.compose.ui.o_2;

import com.galdavex.android.dialog.notifications.NotificationsComposable;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.widget.PawnsWidgets;

import e0.j_2;
import e0.p1_2;
import e0.t1_2;
import e0.y_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import palette.AppColors;

import theme.AppDimens;
import theme.AppShapes;
import theme.ThemeLocals;

public abstract class StreakRewardBoxKt {
    public static final void StreakRewardBox(Modifier modifier, PawnsImageSource source, boolean animated, String title, Composer composer, int i) {
        ComposerImpl ch = (ComposerImpl) composer;
        ch.f0(-798155522);
        // Each parameter gets a three-bit slot in the change mask. Modifier, source, animated and
        // title add 4, 32, 256 or 2048 when ch.g or ch.h returns true for them, and 2, 16, 128 or
        // 1024 when it returns false. These bits are ORed onto the caller's bits in i.
        int changed = i | (ch.g(modifier) ? 4 : 2) | (ch.g(source) ? 32 : 16) | (ch.h(animated) ? 256 : 128) | (ch.g(title) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each slot. If all four checks returned false and
        // bit 0 is clear, the result is 2+16+128+1024 = 1170, so the condition given to ch.T is
        // false and the else branch calls ch.W.
        if (ch.T(changed & 1, (changed & 0x493) != 1170)) {
            // The scope, the alpha value starting at 0.0f and the inset starting at b2.f_2(0) are
            // each built only while their slot still holds the empty marker m.a. Later passes
            // reuse the same objects.
            Object remembered = ch.Q();
            x0_2 empty = m.a;
            if (remembered == empty) {
                remembered = a0_2.o(EmptyCoroutineContext.INSTANCE, ch);
                ch.o0(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            Object remembered2 = ch.Q();
            if (remembered2 == empty) {
                remembered2 = androidx.compose.animation.core.c_2.a(0.0f);
                ch.o0(remembered2);
            }
            androidx.compose.animation.core.b_2 alpha = (androidx.compose.animation.core.b_2) remembered2;
            Object remembered3 = ch.Q();
            if (remembered3 == empty) {
                remembered3 = new androidx.compose.animation.core.b_2(new b2.f_2(0), androidx.compose.animation.core.c_2.k, null, 12);
                ch.o0(remembered3);
            }
            androidx.compose.animation.core.b_2 inset = (androidx.compose.animation.core.b_2) remembered3;
            Boolean key = animated;
            // 896 selects the animated slot, and equality with 256 means the animated check
            // returned true. That test, ORed with identity checks on scope, inset and alpha,
            // decides whether a new StreakRewardBoxKt$StreakRewardBox$1$1 is built and stored;
            // otherwise the stored one is reused.
            boolean invalid = ((changed & 896) == 256) | ch.i(scope) | ch.i(inset) | ch.i(alpha);
            Object remembered4 = ch.Q();
            if (invalid || remembered4 == empty) {
                StreakRewardBoxKt$StreakRewardBox$1$1 streakRewardBoxKt$StreakRewardBox$1$1 = new StreakRewardBoxKt$StreakRewardBox$1$1(animated, scope, inset, alpha, null);
                ch.o0(streakRewardBoxKt$StreakRewardBox$1$1);
                remembered4 = streakRewardBoxKt$StreakRewardBox$1$1;
            }
            // The block goes to a0_2.f with the animated flag as key. A toggled flag therefore
            // arrives together with a block freshly built from the current value.
            a0_2.f(ch, (Function2) remembered4, key);
            ((AppDimens) ch.k(ThemeLocals.LocalDimens)).getClass();
            float padding = AppDimens.rewardBoxPadding;
            // padding is read once and used both for the outer modifier and, below, for the inner
            // spacing, so the two stay in step.
            Modifier paddedModifier = p1_2.t(modifier, padding, 0.0f, 2);
            e0.c_2 arrangement = j_2.b;
            androidx.compose.ui.g_2 alignment = androidx.compose.ui.d_2.m;
            e0.a0_2 outerPolicy = y_2.a(arrangement, alignment, ch, 0);
            // The outer node is set up in a fixed sequence: hash of ch.T, local map, materialized
            // modifier, then h0. Next comes either ch.l with the node factory (when ch.S is true)
            // or ch.r0, followed by the policy, map, hash and modifier setters.
            int hashCode = Long.hashCode(ch.T);
            n1 localMap = ch.m();
            Modifier materialized = l.c(ch, paddedModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            Function0 function0 = androidx.compose.ui.node.f_2.b;
            ch.h0();
            if (ch.S) {
                ch.l(function0);
            } else {
                ch.r0();
            }
            a0_2.I(ch, androidx.compose.ui.node.f_2.g, outerPolicy);
            a0_2.I(ch, androidx.compose.ui.node.f_2.f, localMap);
            a0_2.v(ch, Integer.valueOf(hashCode), androidx.compose.ui.node.f_2.j);
            a0_2.F(ch, androidx.compose.ui.node.f_2.k);
            a0_2.I(ch, androidx.compose.ui.node.f_2.d, materialized);
            ((AppDimens) ch.k(ThemeLocals.LocalDimens)).getClass();
            // The inner box grows as the inset animates; its outer spacing never drops below zero.
            b2.f_2 boxPadding = new b2.f_2(padding - ((b2.f_2) inset.d()).a);
            float zero = 0;
            b2.f_2 minPadding = new b2.f_2(zero);
            // Example: padding 12 and inset 5 give 7, while inset 15 gives -3, which is replaced
            // by 0.
            if (boxPadding.compareTo(minPadding) < 0) {
                boxPadding = minPadding;
            }
            Modifier sized = p1_2.r(o_2.b, boxPadding.a);
            // Background and border colours both pass through y_2.c with the alpha value read on
            // this pass. The border is drawn 1 wide in the card shape.
            long background = androidx.compose.ui.graphics.y_2.c(((AppColors) ch.k(ThemeLocals.LocalColors)).background(), ((Number) alpha.d()).floatValue());
            h0.e_2 shape = AppShapes.cardShape;
            Modifier withBackground = androidx.compose.foundation.j_2.d(sized, background, shape);
            Modifier bordered = androidx.compose.foundation.j_2.e(1, androidx.compose.ui.graphics.y_2.c(((AppColors) ch.k(ThemeLocals.LocalColors)).border(), ((Number) alpha.d()).floatValue()), withBackground, shape);
            // boxPadding.a and the inset value go through p1_2.r on either side of the background
            // and border. Their sum therefore stays equal to padding until boxPadding is clamped
            // at zero.
            Modifier innerModifier = p1_2.r(bordered, ((b2.f_2) inset.d()).a);
            e0.a0_2 innerPolicy = y_2.a(arrangement, alignment, ch, 0);
            int hashCode2 = Long.hashCode(ch.T);
            n1 localMap2 = ch.m();
            Modifier materialized2 = l.c(ch, innerModifier);
            ch.h0();
            if (ch.S) {
                ch.l(function0);
            } else {
                ch.r0();
            }
            a0_2.I(ch, androidx.compose.ui.node.f_2.g, innerPolicy);
            a0_2.I(ch, androidx.compose.ui.node.f_2.f, localMap2);
            // This is the same node setup as the outer one, with the hash and update steps folded
            // into one helper call. It has to stay between this node's h0 and the closing q calls.
            androidx.datastore.preferences.protobuf.e_2.w(hashCode2, ch, androidx.compose.ui.node.f_2.j, ch, androidx.compose.ui.node.f_2.k);
            a0_2.I(ch, androidx.compose.ui.node.f_2.d, materialized2);
            long cardColor = ((AppColors) ch.k(ThemeLocals.LocalColors)).background();
            // The card button gets the theme background colour and zero on all four sides of t1_2.
            // Its content is PawnsBoxContent built with 0, source and title.
            PawnsWidgets.StyledCardButton(null, new androidx.compose.ui.graphics.y_2(cardColor), false, null, false, false, null, null, null, new t1_2(zero, zero, zero, zero), u0.c_2.d(55978783, new PawnsBoxContent(0, source, title), ch), ch, 0, 54, 1021);
            // The two q(true) calls close the inner node first and then the outer one, matching
            // the two h0 calls in reverse order.
            ch.q(true);
            ch.q(true);
        } else {
            ch.W();
        }
        // Whether the body was composed or skipped, when ch.u returns a scope it stores a
        // NotificationsComposable holding the same four arguments, i and 1. The function can then
        // be re-run with its last inputs.
        androidx.compose.runtime.t1_2 restartScope = ch.u();
        if (restartScope != null) {
            restartScope.d = new NotificationsComposable(modifier, source, animated, title, i, 1);
        }
    }

}
