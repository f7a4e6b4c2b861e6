/*
 * Draws the streak screen body for one StreakState: a node whose children are a full-size gradient
 * layer and a padded area whose content depends on the streak status. The six callbacks and the
 * state go unchanged into an AuthenticationContentLambda, which builds the inner content, so this
 * class only sets up the surrounding layout. Each invoke either builds everything or calls W and
 * builds nothing.
 */
package com.galdavex.android.ui.main.streak;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.ui.graphics.t_2;
import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.layout.l0_2;

import colors.AppColors;

import com.galdavex.android.dto.streak.Streak;
import com.galdavex.android.ui.authentication.AuthenticationContentLambda;

import e0.c2_2;
import e0.p1_2;
import e0.v_2;

import kotlin.Pair;

import theme.AppDimens;
import theme.ThemeLocals;

public final class StreakCardContent implements as.d_2 {
    public final as.a_2 $onClose;
    public final as.a_2 $onDismiss;
    public final as.a_2 $onRetry;
    public final as.a_2 $onShowDetails;
    public final as.a_2 $onStartAdvert;
    public final as.a_2 $onTap;
    public final StreakState $state;

    public StreakCardContent(as.a_2 onRetry, as.a_2 onStartAdvert, as.a_2 onClose, as.a_2 onShowDetails, as.a_2 onTap, as.a_2 onDismiss, StreakState streakState) {
        this.$state = streakState;
        this.$onRetry = onRetry;
        this.$onStartAdvert = onStartAdvert;
        this.$onClose = onClose;
        this.$onShowDetails = onShowDetails;
        this.$onTap = onTap;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        int intValue = (Integer) obj2;
        s_2 composerImpl = (s_2) composer;
        // T receives the low bit of the flags and whether the low two bits differ from 2: for
        // intValue 2 the second argument is false, and for 0, 1 or 3 it is true. Content is built
        // only when T returns true.
        if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
            // The measure policy, the hash of the composer's T key, the m() map and a composed
            // modifier are computed first, then stored on the node by the a0_2 calls below.
            l0_2 measurePolicy = e0.q_2.d(androidx.compose.ui.d_2.h, false);
            int hashCode = Long.hashCode(composerImpl.T);
            n1 localMap = composerImpl.m();
            androidx.compose.ui.r_2 composedModifier = androidx.compose.ui.l.c(composerImpl, androidx.compose.ui.o_2.b);
            androidx.compose.ui.node.g_2.p1.getClass();
            as.a_2 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            // When S is true, l(constructor) is called; otherwise r0() runs instead.
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
            a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
            a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
            a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, composedModifier);
            androidx.compose.ui.r_2 fillMaxSize = c2_2.d(androidx.compose.ui.o_2.b, 1.0f);
            v_2 backgroundModifier = v_2.a;
            androidx.compose.ui.r_2 background = backgroundModifier.b(fillMaxSize);
            androidx.compose.ui.graphics.s_2 brushCompanion = t_2.Companion;
            Pair[] pairArr = new Pair[2];
            Float valueOf = Float.valueOf(0.0f);
            // The gradient has two stops: at 0.0 the theme background passed through y_2.c with
            // 0.0f, and at 0.23 the plain theme background; both colours are read from
            // LocalAppColors.
            long transparentBackground = y_2.c(((AppColors) composerImpl.k(ThemeLocals.LocalAppColors)).scheme.background, 0.0f);
            pairArr[0] = new Pair(valueOf, new y_2(transparentBackground));
            pairArr[1] = new Pair(Float.valueOf(0.23f), new y_2(((AppColors) composerImpl.k(ThemeLocals.LocalAppColors)).scheme.background));
            e0.q_2.a(androidx.compose.foundation.j_2.c(background, androidx.compose.ui.graphics.s_2.f(brushCompanion, pairArr), null, 6), composerImpl, 0);
            androidx.compose.ui.r_2 padding = p1_2.o(androidx.compose.ui.o_2.b);
            ((AppDimens) composerImpl.k(ThemeLocals.LocalAppDimens)).getClass();
            float screenPage = AppDimens.screenPage;
            ((AppDimens) composerImpl.k(ThemeLocals.LocalAppDimens)).getClass();
            // screenPage and screenPageBottom are static fields, so the getClass calls on the
            // looked-up AppDimens do not affect them. They go in as the second and fourth values,
            // with zeros elsewhere and 5 as the final flag.
            androidx.compose.ui.r_2 padding2 = p1_2.v(padding, 0.0f, screenPage, 0.0f, AppDimens.screenPageBottom, 5);
            Streak streak = this.$state.streak;
            // The first argument is the streak status, or null when the state holds no streak,
            // followed by padding2; the flags 24576 and 12 are passed as given.
            androidx.compose.animation.m.g(streak != null ? streak.status : null, padding2, null, null, u0.c_2.d(-313103261, new AuthenticationContentLambda(this.$onRetry, this.$onStartAdvert, this.$onClose, this.$onShowDetails, this.$onTap, this.$onDismiss, this.$state), composerImpl), composerImpl, 24576, 12);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return mr.q_2.a;
    }
}
