/*
 * Wraps the view model's achievement click handler as a function value so it can be passed
 * wherever an achievement callback is expected.
 */
package com.galdavex.android.ui.main.profile.achievement

import com.galdavex.android.dto.achievement.Achievement

internal class AchievementClickFunction(
    private val viewModel: AchievementsViewModel,
) : (Achievement) -> Unit {
    override fun invoke(achievement: Achievement) = viewModel.onAchievementClick(achievement)
}
