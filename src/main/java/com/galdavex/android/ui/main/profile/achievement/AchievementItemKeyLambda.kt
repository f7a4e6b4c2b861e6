/*
 * Produces a grid key by applying key to the achievement at the given index. A non-Number argument
 * throws ClassCastException.
 */
package com.galdavex.android.ui.main.profile.achievement

import com.galdavex.android.dto.achievement.Achievement

class AchievementItemKeyLambda(
    private val key: (Achievement) -> Any,
    private val items: List<Achievement>,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = key(items[(p1 as Number).toInt()])
}
