/*
 * Captures every argument of a QuestsRewardItem call so it can be replayed with the same reward,
 * callback, loading flag and waiting time. The changed value is ORed with 1 before it goes through
 * l.o, while default is passed on as it is.
 */
package com.galdavex.android.ui.main.quests.rewards

import com.galdavex.android.dto.quests.QuestsReward
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l
import kotlin.jvm.internal.Lambda

internal class QuestsRewardItemRecomposer(
    private val reward: QuestsReward,
    private val onRewardClick: (QuestsReward, Boolean) -> Unit,
    private val isBuyLoading: Boolean,
    private val availableIn: Int?,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<g, Int, Unit> {

    // Restarts QuestsRewardItem when its scope is recomposed
    override fun invoke(composer: g, changedFlags: Int) {
        QuestsRewardItem(reward, onRewardClick, isBuyLoading, availableIn, composer, l.o(changed or 1), default)
    }
}
