package com.galdavex.android.ui.main.profile.achievement

import com.galdavex.android.dto.achievement.Achievement

/**
 * The achievements screen state: null achievements while they load, then the loaded list (empty
 * after a failed load).
 */
data class AchievementsState(
    val achievements: List<Achievement>?,
)
