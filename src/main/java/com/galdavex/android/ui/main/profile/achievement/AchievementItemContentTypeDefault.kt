/*
 * Supplies a content-type function that gives every achievement the same null type.
 */
package com.galdavex.android.ui.main.profile.achievement

import com.galdavex.android.dto.achievement.Achievement

object AchievementItemContentTypeDefault : (Achievement) -> Any? {
    override fun invoke(item: Achievement): Any? = null
}
