/*
 * Holds the profile screen's state: feature flags taken from app config when the view model builds
 * it, and the loaded user, stats and achievements.
 */
package com.galdavex.android.ui.main.profile

import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.dto.user.User
import com.galdavex.android.dto.user.UserStats

/**
 * A null user or achievements list means nothing has loaded yet.
 */
data class State(
    val isAvatarSectionEnabled: Boolean,
    val isAvatarEditEnabled: Boolean,
    val isDescriptionSectionEnabled: Boolean,
    val isProfilingSectionEnabled: Boolean,
    val isCouponEnabled: Boolean,
    val isStatsSectionEnabled: Boolean,
    val isAchievementsSectionEnabled: Boolean,
    val user: User?,
    val stats: UserStats,
    val achievements: List<Achievement>?,
)
