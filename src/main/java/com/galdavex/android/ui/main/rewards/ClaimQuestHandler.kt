/*
 * Function object that forwards a claimed quest to the rewards view model's claim handler.
 */
package com.galdavex.android.ui.main.rewards

import com.galdavex.android.dto.quests.Quest

internal class ClaimQuestHandler(private val viewModel: RewardsViewModel) : (Quest) -> Unit {

    override fun invoke(quest: Quest) {
        viewModel.onClaimQuestClick(quest)
    }
}
