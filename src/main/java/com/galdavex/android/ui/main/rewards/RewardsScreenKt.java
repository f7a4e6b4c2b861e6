/*
 * Builds the rewards screen as an AppScaffold with three slot lambdas from rememberLambda. The
 * first is RewardsTopBarContent over the state and onTopBarAction. The second is a t_2 over the
 * state, a coroutine scope, both list states and onTabSelected. The third is RewardsTabsContent
 * over the remaining callbacks. Eleven arguments need two flag masks: changed covers the first
 * ten, and changed1 holds onItemClick alone.
 */
package com.galdavex.android.ui.main.rewards;

import androidx.compose.foundation.lazy.b0_2;
import androidx.compose.foundation.text.contextmenu.internal.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.t1_2;

import com.galdavex.android.ui.main.profile.settings.account.AccountContentLambda;
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelState;
import com.galdavex.android.widget.AppScaffoldKt;

import composition.ComposeLambdas;

import functions.Lambda0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public abstract class RewardsScreenKt {
    public static final void RewardsScreen(final RewardsState state, final SpinTheWheelState spinState, final b0_2 wheelListState, final b0_2 questsListState, final Function1 onTabSelected, final Lambda0 onTopBarAction, final Lambda0 onSpin, final Function1 onSpinResult, final Function1 onQuestClick, final Function1 onTabAction, final Function1 onItemClick, Composer composer, final int changed, final int changed1) {
        int changed2;
        int changed3;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.f0(-277490394);
        // The state check runs regardless of changed, as do both list-state checks below, so each
        // 4/2-style result is ORed over whatever the caller set.
        int stateChanged = changed | (composerImpl2.g(state) ? 4 : 2);
        if ((changed & 48) == 0) {
            stateChanged |= composerImpl2.g(spinState) ? 32 : 16;
        }
        // Each argument's flag pair sits three bits above the previous one: 4/2, 32/16, 256/128,
        // 2048/1024 and on up.
        int listsChanged = stateChanged | (composerImpl2.g(wheelListState) ? 256 : 128)
                | (composerImpl2.g(questsListState) ? 2048 : 1024);
        // From onTabSelected on, a nonzero caller slot skips the check and keeps the caller's
        // bits.
        if ((changed & 24576) == 0) {
            listsChanged |= composerImpl2.i(onTabSelected) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            changed2 = listsChanged | (composerImpl2.i(onTopBarAction) ? 131072 : 65536);
        } else {
            changed2 = listsChanged;
        }
        if ((1572864 & changed) == 0) {
            changed2 |= composerImpl2.i(onSpin) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            changed2 |= composerImpl2.i(onSpinResult) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            changed2 |= composerImpl2.i(onQuestClick) ? 67108864 : 33554432;
        }
        // onTabAction's pair, 536870912/268435456, is bits 29 and 28, the last slot that fits in
        // the int, so onItemClick moves to changed1.
        if ((805306368 & changed) == 0) {
            if (composerImpl2.i(onTabAction)) {
                changed3 = 536870912;
            } else {
                changed3 = 268435456;
            }
            changed2 = changed2 | changed3;
        }
        int _changed1 = changed1;
        if ((changed1 & 6) == 0) {
            _changed1 = changed1 | (composerImpl2.i(onItemClick) ? 4 : 2);
        }
        // 306783378 is 0x12492492, the low flag of every slot from bit 1 to bit 28, and 306783379
        // adds bit 0. The test fails only when changed2 matches that exactly and changed1's low
        // two bits equal 2.
        if (composerImpl2.T(changed2 & 1, (306783379 & changed2) != 306783378 || (_changed1 & 3) != 2)) {
            Object objQ = composerImpl2.Q();
            Object obj = androidx.compose.runtime.m.a;
            // A scope is made with a0_2.o only when Q returns the m.a marker, and it is then
            // handed to o0. Otherwise Q's object is cast and used as the scope.
            if (objQ == obj) {
                objQ = androidx.compose.runtime.a0_2.o(EmptyCoroutineContext.INSTANCE, composerImpl2);
                composerImpl2.o0(objQ);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objQ;
            // The t_2 gets selector 6 after its five captured values; onSpin, onSpinResult,
            // onQuestClick, onTabAction and onItemClick reach only RewardsTabsContent.
            AppScaffoldKt.AppScaffold(null, 0.0f, false, false, null, 0L, null, null, null, ComposeLambdas.rememberLambda(905757699, new RewardsTopBarContent(state, onTopBarAction), composerImpl2), null, ComposeLambdas.rememberLambda(-1836714489, new t_2(state, coroutineScope, wheelListState, onTabSelected, questsListState, 6), composerImpl2), ComposeLambdas.rememberLambda(-262788043, new RewardsTabsContent(state, wheelListState, spinState, onSpin, onSpinResult, questsListState, onQuestClick, onItemClick, onTabAction), composerImpl2), composerImpl2, 0, 905994240, 1535);
        } else {
            composerImpl2.W();
        }
        t1_2 recomposeScope = composerImpl2.u();
        if (recomposeScope != null) {
            // Field d gets all eleven arguments with the incoming changed and changed1, not the
            // computed changed2 or _changed1.
            recomposeScope.d = new AccountContentLambda(state, spinState, wheelListState, questsListState, onTabSelected, onTopBarAction, onSpin, onSpinResult, onQuestClick, onTabAction, onItemClick, changed, changed1);
        }
    }
}
