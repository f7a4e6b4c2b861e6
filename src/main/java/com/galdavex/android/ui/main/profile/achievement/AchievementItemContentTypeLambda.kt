/*
 * Maps a grid index, passed as Any and cast to Number, to contentType of the achievement stored
 * there.
 */
package com.galdavex.android.ui.main.profile.achievement

import com.galdavex.android.dto.achievement.Achievement

class AchievementItemContentTypeLambda(
    private val items: List<Achievement>,
    private val contentType: (Achievement) -> Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = contentType(items[(p1 as Number).toInt()])
}
