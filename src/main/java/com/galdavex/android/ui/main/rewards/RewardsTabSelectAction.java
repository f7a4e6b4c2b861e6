/*
 * Builds a no-argument action that hands the RewardsViewModel a RewardsStateChange with code 2 for
 * one tab: WINS when selector is 0, QUESTS for any other value. Both branches pass the view model
 * itself as the change's third argument, call updateState through its BaseViewModel type and
 * return the unit instance.
 */
package com.galdavex.android.ui.main.rewards;

import com.galdavex.android.dto.rewards.RewardsTab;

import common.UnitValue;

import functions.Lambda0;

import app.ui.dialog.BaseViewModel;

public final class RewardsTabSelectAction implements Lambda0 {
    public final int selector;
    public final RewardsViewModel holder;

    public RewardsTabSelectAction(RewardsViewModel rewardsViewModel, int i) {
        this.selector = i;
        this.holder = rewardsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                {
                    RewardsTab tab = RewardsTab.WINS;
                    BaseViewModel viewModel = this.holder;
                    viewModel.updateState(new RewardsStateChange(2, tab, viewModel));
                    break;
                }
            default:
                {
                    RewardsTab tab = RewardsTab.QUESTS;
                    BaseViewModel viewModel = this.holder;
                    viewModel.updateState(new RewardsStateChange(2, tab, viewModel));
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }
}
