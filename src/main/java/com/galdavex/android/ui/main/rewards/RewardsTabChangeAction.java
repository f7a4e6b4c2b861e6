/*
 * Builds a no-argument tab action in which selector 0 targets WINS and any other selector targets
 * QUESTS. When the held state's selectedTab already equals the target, a new block over listState
 * goes to d0_2.A with scope. Otherwise the target goes to onTabSelected.
 */
package com.galdavex.android.ui.main.rewards;

import androidx.compose.foundation.lazy.b0_2;

import com.galdavex.android.dto.rewards.RewardsTab;

import common.UnitValue;

import functions.Lambda0;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.d0_2;

public final class RewardsTabChangeAction implements Lambda0 {
    public final int selector;
    public final RewardsState state;
    public final CoroutineScope scope;
    public final Function1 onTabSelected;
    public final b0_2 listState;

    public RewardsTabChangeAction(final RewardsState rewardsState, final CoroutineScope coroutineScope, final Function1 function1, final b0_2 lazyListState, final int i) {
        // Only 0 picks the WINS branch; 1, 2 or -1 all fall to the QUESTS default.
        this.selector = i;
        this.state = rewardsState;
        this.scope = coroutineScope;
        this.onTabSelected = function1;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        // Tapping the tab that is already selected launches a coroutine on the list state instead of switching tabs.
        switch (this.selector) {
        case 0: {
            // The comparison is by reference, which is enough for enum constants.
            RewardsTab selected = state.selectedTab;
            RewardsTab tab = RewardsTab.WINS;
            if (selected == tab) {
                RewardsScreenKt$RewardsScreen$2$tabs$1$1$1 block = new RewardsScreenKt$RewardsScreen$2$tabs$1$1$1(listState, null);
                d0_2.A(scope, null, null, block, 3);
            } else {
                onTabSelected.invoke(tab);
            }
            // Both outcomes return the unit instance, so the caller cannot tell which path ran.
            return UnitValue.INSTANCE;
        }
        default: {
            RewardsTab selected = state.selectedTab;
            RewardsTab tab = RewardsTab.QUESTS;
            if (selected == tab) {
                RewardsScreenKt$RewardsScreen$2$tabs$2$1$1 block = new RewardsScreenKt$RewardsScreen$2$tabs$2$1$1(listState, null);
                d0_2.A(scope, null, null, block, 3);
            } else {
                onTabSelected.invoke(tab);
            }
            return UnitValue.INSTANCE;
        }
        }
    }
}
