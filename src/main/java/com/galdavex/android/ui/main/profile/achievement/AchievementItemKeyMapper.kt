/*
 * Adapts a per-achievement key function to take a list index by reading items at that position; an
 * out-of-range index throws.
 */
package com.galdavex.android.ui.main.profile.achievement

import com.galdavex.android.dto.achievement.Achievement

class AchievementItemKeyMapper(
    private val key: (Achievement) -> Any,
    private val items: List<Achievement>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
