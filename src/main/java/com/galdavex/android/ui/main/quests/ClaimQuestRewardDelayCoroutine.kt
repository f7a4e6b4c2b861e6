/*
 * Adds the claimed quest's rewardPoints to the shown points after waiting 500 milliseconds; for
 * example, 120 points plus a 30-point reward reads 150 once the delay ends.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.Quest
import kotlinx.coroutines.delay

internal class ClaimQuestRewardDelayCoroutine(
    private val viewModel: QuestsViewModel,
    private val claimableQuest: Quest,
) {
    suspend operator fun invoke() = with(viewModel) {
        delay(
            timeMillis = 500
        )
        setState {
            copy(
                points = points.copy(
                    amount = points.amount + claimableQuest.rewardPoints
                )
            )
        }
    }
}
