/*
 * Packages a QuestsViewModel as a (Quest) -> Unit callback. Each call goes to claimQuestReward on
 * that view model.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.Quest
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClaimQuestRewardFunction(
    receiver: QuestsViewModel,
) : FunctionReferenceImpl(
    1,
    receiver,
    QuestsViewModel::class.java,
    "onClaimQuestRewardClick",
    "onClaimQuestRewardClick(Lcom/galdavex/android/dto/quests/Quest;)V",
    0,
), Function1<Quest, Unit> {
    /**
     * The receiver is the view model given to the constructor, so this cast holds.
     */
    override fun invoke(p1: Quest) {
        (this.receiver as QuestsViewModel).claimQuestReward(p1)
    }
}
