/*
 * Function object that forwards a started quest to the rewards view model's start handler.
 */
package com.galdavex.android.ui.main.rewards

import com.galdavex.android.dto.quests.Quest

internal class StartQuestHandler(private val viewModel: RewardsViewModel) : (Quest) -> Unit {

    override fun invoke(quest: Quest) {
        viewModel.onStartQuestClick(quest)
    }
}
