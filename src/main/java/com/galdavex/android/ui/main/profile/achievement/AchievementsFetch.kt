/*
 * Fetches the achievement list through the view model's use case, passing isForced along, and runs
 * inside AchievementsLoad's request wrapper.
 */
package com.galdavex.android.ui.main.profile.achievement

import com.galdavex.android.dto.achievement.Achievement

internal class AchievementsFetch(
    private val viewModel: AchievementsViewModel,
    private val isForced: Boolean,
) {
    suspend operator fun invoke(): List<Achievement> =
        viewModel.achievementUseCase.getAchievements(isForced)
}
