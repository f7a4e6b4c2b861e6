/*
 * Draws the onboarding feedback screen and its selectable option rows. FeedbackScreen builds a
 * change mask for its four inputs and passes onBack to r_2.a. It then hands PawnsScreen a t_2
 * lambda, obtained through ComposeLambdas.rememberLambda, that holds state, onSubmit and
 * onOptionSelected. FeedbackOptionItem builds one row: it chains a tag, padding, a rounded shape,
 * a background and border chosen by selected, a selectable click target and inner padding, then
 * emits a node around option.label. Both functions store a re-invocation object on the scope
 * returned by u when it is non-null.
 */
package com.galdavex.android.ui.onboarding.feedback;

import androidx.activity.compose.r_2;
import androidx.compose.foundation.k0_2;
import androidx.compose.material3.internal.l;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.g0_2;
import androidx.compose.ui.graphics.r0_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.platform.h1_2;

import app.compose.Action;

import coil3.compose.t_2;

import com.galdavex.android.dto.FeedbackOption;
import com.galdavex.android.widget.PawnsComponents;
import com.galdavex.android.widget.PawnsScreenKt;

import e0.Arrangements;
import e0.Paddings;
import e0.RowPolicy;
import e0.Rows;

import g0.Selection;

import h0.Shapes;

import jm.AppDimens;
import jm.ThemeLocals;

import km.AppColors;

import kotlin.jvm.functions.Function1;

import lm.AppBrushes;

import u0.ComposeLambdas;

public abstract class FeedbackScreenKt {
    public static final void FeedbackScreen(FeedbackState state, Action onBack, Function1 onOptionSelected, Action onSubmit, n_2 $composer, int $changed) {
        s_2 $composer2 = (s_2) $composer;
        $composer2.f0(-140401434);
        // Each parameter owns a bit pair in $dirty: the higher bit when g or i returns true, the
        // lower when it returns false. For example, state gives 4 or 2 and onBack gives 32 or 16.
        // A callback is only checked when the caller left its bits at 0 in $changed.
        int $dirty = ($composer2.g(state) ? 4 : 2) | $changed;
        if (($changed & 48) == 0) {
            $dirty |= $composer2.i(onBack) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.i(onOptionSelected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.i(onSubmit) ? 2048 : 1024;
        }
        // With every input unchanged, the bits are 2|16|128|1024 = 1170, so ($dirty & 1171) !=
        // 1170 is false. If state changed, 4 replaces 2 and the test turns true. Under the 3504
        // passed by FeedbackScreenContent, an unchanged state gives 3506, and 3506 & 1171 is still
        // 1170.
        if ($composer2.T(($dirty & 1), ($dirty & 1171) != 1170)) {
            // $dirty & 112 keeps only onBack's bits (16, 32 and 64) for this call.
            r_2.a(false, onBack, $composer2, $dirty & 112, 1);
            PawnsScreenKt.PawnsScreen(null, null, null, false, 0.0f, false, false, false, false, null, 0L, null, null, null, false, null, null, null, null, null, null, ComposeLambdas.rememberLambda(-1865182198, new t_2(state, onSubmit, onOptionSelected, 16), $composer2), $composer2, 0, 0, 384, 4194303);
        } else {
            $composer2.W();
        }
        t1_2 scope = $composer2.u();
        if (scope != null) {
            // The object stored on the scope captures all four inputs and the original $changed,
            // not $dirty.
            scope.d = new l(state, onBack, onOptionSelected, onSubmit, $changed, 11);
        }
    }

    public static final void FeedbackOptionItem(FeedbackOption option, boolean selected, Function1 onClick, n_2 $composer, int $changed) {
        s_2 $composer2 = (s_2) $composer;
        $composer2.f0(1027553913);
        // Unlike FeedbackScreen, all three inputs are checked unconditionally, whatever bits the
        // caller set.
        int $dirty = $changed | ($composer2.g(option) ? 4 : 2) | ($composer2.h(selected) ? 32 : 16) | ($composer2.i(onClick) ? 256 : 128);
        int unchanged = 0;
        // 147 keeps bit 0 plus the unchanged bits 2, 16 and 128. When none of the inputs changed,
        // the masked value equals 146 and the test is false.
        if ($composer2.T(($dirty & 1), ($dirty & 147) != 146)) {
            $composer2.d0(-363146570);
            $composer2.d0(-363156853);
            // For id "5" the tag is "OnboardingFeedback:Option:5", and it is applied first in the
            // modifier chain.
            String tag = "OnboardingFeedback:Option:" + option.id;
            o_2 modifier = o_2.b;
            androidx.compose.ui.r_2 tagged = h1_2.A(modifier, tag);
            z2_2 dimensLocal = ThemeLocals.LocalDimens;
            ((AppDimens) $composer2.k(dimensLocal)).getClass();
            float spacingMedium = AppDimens.spacingMedium;
            androidx.compose.ui.r_2 padded = Paddings.paddingWithDefaults(tagged, 0.0f, spacingMedium, 0.0f, 0.0f, 13);
            // The same radius of 32 shapes both clip and the border below.
            float radius = 32;
            androidx.compose.ui.r_2 clip = androidx.compose.ui.draw.h_2.b(padded, Shapes.roundedCorner(radius));
            r0_2 rectangle = g0_2.b;
            androidx.compose.ui.r_2 background;
            // Only the colour differs between the branches: surface.selected or surface.unselected
            // from LocalColors. Either is applied with the g0_2.b shape on a fresh o_2.b and
            // appended to clip.
            if (selected) {
                background = clip.k(androidx.compose.foundation.j_2.d(modifier, ((AppColors) $composer2.k(ThemeLocals.LocalColors)).surface.selected, rectangle));
            } else {
                background = clip.k(androidx.compose.foundation.j_2.d(modifier, ((AppColors) $composer2.k(ThemeLocals.LocalColors)).surface.unselected, rectangle));
            }
            // The two d0 calls above are matched by this q(false) and the one after the border, so
            // they must stay equal in number.
            $composer2.q(false);
            // Both branches use width 1 and the same 32 rounded shape, differing only in
            // selectedBrush versus defaultBrush.
            androidx.compose.ui.r_2 border = selected
                    ? background.k(androidx.compose.foundation.j_2.e(1, ((AppBrushes) $composer2.k(ThemeLocals.LocalBrushes)).selectedBrush(), modifier, Shapes.roundedCorner(radius)))
                    : background.k(androidx.compose.foundation.j_2.e(1, ((AppBrushes) $composer2.k(ThemeLocals.LocalBrushes)).defaultBrush(), modifier, Shapes.roundedCorner(radius)));
            $composer2.q(false);
            // A row that is already selected is handed to selectable with enabled set to false.
            boolean enabled = !selected;
            androidx.compose.ui.semantics.j_2 role = new androidx.compose.ui.semantics.j_2(0);
            // changed is 1 when onClick's bits equal 256 or option's bits equal 4, meaning i or g
            // returned true for them. selected is not part of this test, so the stored click
            // object is reused when only the selection changes.
            int changed = (($dirty & 896) == 256 ? 1 : 0) | (($dirty & 14) == 4 ? 1 : unchanged);
            Object obj = $composer2.Q();
            if (changed != 0 || obj == m.a) {
                obj = new k0_2(25, onClick, option);
                $composer2.o0(obj);
            }
            androidx.compose.ui.r_2 modifierA = Selection.selectable(border, selected, enabled, role, (Action) obj);
            ((AppDimens) $composer2.k(dimensLocal)).getClass();
            float spacingLarge = AppDimens.spacingLarge;
            ((AppDimens) $composer2.k(dimensLocal)).getClass();
            // Inner padding uses spacingLarge first, then the spacingMedium value read earlier.
            androidx.compose.ui.r_2 modifierS = Paddings.paddingSymmetric(modifierA, spacingLarge, spacingMedium);
            androidx.compose.ui.h_2 vertical = androidx.compose.ui.d_2.k;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, vertical, $composer2, 54);
            int id = Long.hashCode($composer2.T);
            n1 compositionLocalMap = $composer2.m();
            androidx.compose.ui.r_2 modifierC = androidx.compose.ui.l.c($composer2, modifierS);
            androidx.compose.ui.node.g_2.p1.getClass();
            Action constructor = androidx.compose.ui.node.f_2.b;
            // The node is emitted in a fixed sequence: h0, then l(constructor) when S is set or r0
            // otherwise, then the five a0_2 calls, the label, and q(true). The label must stay
            // between the setters and q(true) to remain inside this row.
            $composer2.h0();
            if ($composer2.S) {
                $composer2.l(constructor);
            } else {
                $composer2.r0();
            }
            a0_2.I($composer2, androidx.compose.ui.node.f_2.g, rowPolicy);
            a0_2.I($composer2, androidx.compose.ui.node.f_2.f, compositionLocalMap);
            a0_2.v($composer2, id, androidx.compose.ui.node.f_2.j);
            a0_2.F($composer2, androidx.compose.ui.node.f_2.k);
            a0_2.I($composer2, androidx.compose.ui.node.f_2.d, modifierC);
            // Only option.label is supplied; the remaining arguments are zeros, nulls and false.
            z3_2.b(option.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262142);
            $composer2.q(true);
        } else {
            $composer2.W();
        }
        t1_2 scope = $composer2.u();
        if (scope != null) {
            // The scope object captures option, selected, onClick and the original $changed.
            scope.d = new com.galdavex.android.ui.main.streak.widget.ScreenContentLambda(option, selected, onClick, $changed, 5);
        }
    }
}
