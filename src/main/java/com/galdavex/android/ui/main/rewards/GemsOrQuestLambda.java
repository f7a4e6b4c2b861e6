/*
 * One Function1 with two roles chosen by kind. With kind 0 it maps a RewardsState to a copy that
 * carries the captured Gems. With any other kind it is a quest predicate that reads the view
 * model's current state to decide whether a Quest is kept.
 */
package com.galdavex.android.ui.main.rewards;

import com.galdavex.android.dto.gems.Gems;
import com.galdavex.android.dto.quests.Quest;
import com.galdavex.android.dto.quests.QuestHeader;

import kotlin.jvm.functions.Function1;

import app.ui.dialog.BaseViewModel;

public final class GemsOrQuestLambda implements Function1 {
    public final int kind;
    public final Object target;

    public GemsOrQuestLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            // Kind 0 expects target to be a Gems and the argument to be a RewardsState; any other
            // types fail the casts.
            case 0: {
                Gems gems = (Gems) this.target;
                return RewardsState.copy$default((RewardsState) arg, null, false, false, false, false, null, gems, null, null, null, null, false, false, 0, 0, 0, 261951);
            }
            default: {
                BaseViewModel viewModel = (RewardsViewModel) this.target;
                QuestHeader questHeader = ((Quest) arg).header;
                Number expiresIn = questHeader != null ? questHeader.expiresIn : null;
                // Age is currentTime minus lastQuestsRefresh, floored at 0. With 100 and 40 the
                // age is 60, so a quest with expiresIn 90 stays and one with 60 is dropped, since
                // 60 > 60 is false.
                int elapsed = ((RewardsState) viewModel.publicState.getValue()).currentTime - ((RewardsState) viewModel.publicState.getValue()).lastQuestsRefresh;
                int age = elapsed < 0 ? 0 : elapsed;
                // keeps quests without an expiry and those that have not expired yet
                return Boolean.valueOf(expiresIn == null || expiresIn.intValue() > age);
            }
        }
    }
}
