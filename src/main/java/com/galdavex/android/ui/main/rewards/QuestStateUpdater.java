/*
 * State reducer that takes a RewardsState and returns a copy made with copy$default, with the
 * captured quest's questId passed as the only non-default value.
 */
package com.galdavex.android.ui.main.rewards;

import com.galdavex.android.dto.quests.Quest;

import kotlin.jvm.functions.Function1;

public final class QuestStateUpdater implements Function1 {
    public final int kind;
    public final Quest quest;

    public QuestStateUpdater(Quest quest, int kind) {
        this.kind = kind;
        this.quest = quest;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object rewardsState) {
        int kind = this.kind;
        RewardsState state = (RewardsState) rewardsState;
        // Both branches make the identical call, so the value of kind does not change the result.
        switch (kind) {
            case 0:
                return RewardsState.copy$default(state, null, false, false, false, false, quest.questId, null, null, null, null, null, false, false, 0, 0, 0, 262111);
            default:
                return RewardsState.copy$default(state, null, false, false, false, false, quest.questId, null, null, null, null, null, false, false, 0, 0, 0, 262111);
        }
    }
}
