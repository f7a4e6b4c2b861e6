/*
 * Adapts a per-achievement content-type function to take a list index by looking up that position
 * in items; an index outside items throws.
 */
package com.galdavex.android.ui.main.profile.achievement

import com.galdavex.android.dto.achievement.Achievement

class AchievementItemContentTypeMapper(
    private val contentType: (Achievement) -> Any?,
    private val items: List<Achievement>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
