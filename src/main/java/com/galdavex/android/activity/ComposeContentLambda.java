package com.galdavex.android.activity;

import androidx.compose.foundation.u0_2;
import androidx.compose.material3.q2_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.runtime.y2_2;

import com.fyber.fairbid.dz;
import com.galdavex.android.dto.Tab;
import com.galdavex.android.widget.BottomBarKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import t6.g0_2;

/**
 * Called with a composer and a changed-flags Integer. The kind value chosen at construction fixes
 * which content is drawn on every call.
 */
public final class ComposeContentLambda implements as.d_2 {
    public final int kind;

    public final g0_2 scope;

    public final MainActivity activity;

    public final y2_2 stateHolder;

    public ComposeContentLambda(g0_2 scope_, MainActivity activity_,
            y2_2 stateHolder_, int kind_) {
        this.kind = kind_;
        this.scope = scope_;
        this.activity = activity_;
        this.stateHolder = stateHolder_;
    }

    // Kind 0 draws the bottom bar; any other kind draws the scaffold that hosts it.
    @Override
    public final Object invoke(Object composer, Object int_) {
        x0_2 empty = androidx.compose.runtime.m.a;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.n_2 composerRef = (androidx.compose.runtime.n_2) composer;
                int changed = (Integer) int_;
                // The low two bits equal to 2 mean the caller reports nothing changed. For
                // example, changed = 2 gives false and lets T skip, with W then skipping the
                // group. changed = 0 or 1 gives true.
                boolean shouldCompose = (changed & 3) != 2;
                androidx.compose.runtime.s_2 composer2 = (androidx.compose.runtime.s_2) composerRef;
                if (composer2.T(changed & 1, shouldCompose)) {
                    Map badges = ((MainState) this.stateHolder.getValue()).badges;
                    Tab tab = ((MainState) this.stateHolder.getValue()).initialFlow.tab;
                    AppUpdateViewModel viewModel = this.activity.getViewModel();
                    // The callback is rebuilt only when the view model differs from last time or
                    // nothing is remembered yet. Otherwise BottomBar keeps receiving the same
                    // function object across recompositions.
                    boolean viewModelChanged = composer2.i(viewModel);
                    Object rememberedValue = composer2.Q();
                    if (viewModelChanged || rememberedValue == empty) {
                        // The name and descriptor strings must match
                        // AppUpdateViewModel.navigateTab(Screen) as declared.
                        MainActivity$onCreate$1$3$2$1$1 navigateTab = new MainActivity$onCreate$1$3$2$1$1(1, viewModel, AppUpdateViewModel.class, "navigateTab", "navigateTab(Lcom/galdavex/android/dto/Screen;)V", 0);
                        composer2.o0(navigateTab);
                        rememberedValue = navigateTab;
                    }
                    Function1 onTabSelected = (Function1) (hs.f_2) rememberedValue;
                    BottomBarKt.BottomBar(this.scope, badges, tab, onTabSelected, composer2, 0);
                } else {
                    composer2.W();
                }
                break;
            }
            default: {
                androidx.compose.runtime.n_2 composerRef = (androidx.compose.runtime.n_2) composer;
                int changed = (Integer) int_;
                boolean shouldCompose = (changed & 3) != 2;
                androidx.compose.runtime.s_2 composer3 = (androidx.compose.runtime.s_2) composerRef;
                if (composer3.T(1 & changed, shouldCompose)) {
                    Object rememberedValue = composer3.Q();
                    // dz(9) is created only on the first composition at this position and is
                    // reused afterwards.
                    if (rememberedValue == empty) {
                        rememberedValue = new dz(9);
                        composer3.o0(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    // Nests a kind-0 instance with the same scope, activity and state holder, so
                    // the bottom bar reads the same MainState as this scaffold.
                    q2_2.a(androidx.compose.ui.semantics.q_2.a(androidx.compose.ui.o_2.b, false, function1), null,
                            u0.c_2.d(-1998013199, new ComposeContentLambda(this.scope, this.activity, this.stateHolder, 0), composer3), null, null, 0,
                            ((lm.a_2) composer3.k(jm.e_2.a)).F(), 0L, null, u0.c_2.d(-1786806853, new u0_2(this.scope, 5), composer3), composer3,
                            805306752);
                } else {
                    composer3.W();
                }
            }
        }
        return mr.q_2.a;
    }
}
