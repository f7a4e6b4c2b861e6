/*
 * Packages a QuestsViewModel as a (Quest) -> Unit callback that passes the quest to onQuestClick.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.Quest
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QuestClickFunction(
    receiver: QuestsViewModel,
) : FunctionReferenceImpl(
    1,
    receiver,
    QuestsViewModel::class.java,
    "onQuestClick",
    "onQuestClick(Lcom/galdavex/android/dto/quests/Quest;)V",
    0,
), Function1<Quest, Unit> {
    /**
     * The receiver is the view model given to the constructor, so this cast holds.
     */
    override fun invoke(p1: Quest) {
        (this.receiver as QuestsViewModel).onQuestClick(p1)
    }
}
