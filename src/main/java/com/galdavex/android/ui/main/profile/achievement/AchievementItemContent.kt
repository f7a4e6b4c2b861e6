/*
 * Renders one achievement grid cell as a Function4 over a grid scope, an index, a Composer and an
 * Int flag word. The flags are filled in per argument, then O receives bit 0 and a check against
 * 146. On one branch, items[index] goes to AchievementCard together with onAchievementClick,
 * between a Y and a q(false) call. On the other branch, R is called instead.
 */
package com.galdavex.android.ui.main.profile.achievement

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.galdavex.android.dto.achievement.Achievement

class AchievementItemContent(
    private val items: List<Achievement>,
    private val onAchievementClick: (Achievement) -> Unit,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyGridItemScope, p2: Int, p3: Composer, p4: Int) {
        val localChanged = p1
        val index = p2
        val localComposer = p3 as ComposerImpl
        var localInts = p4
        // Bits under mask 6 belong to the scope and bits under 0x30 to the index. Each is filled
        // in only when p4 leaves it zero: with p4 = 0 and both calls true, localInts becomes 4 or
        // 32, which is 36.
        if (p4 and 6 == 0) {
            localInts = (if (localComposer.h(localChanged)) 4 else 2) or p4
        }
        if (p4 and 0x30 == 0) {
            localInts = localInts or if (localComposer.f(index)) 32 else 16
        }
        if (localComposer.O(localInts and 1, localInts and 0x93 != 146)) {
            // An index outside items throws IndexOutOfBoundsException.
            val item = items[index]
            localComposer.Y(-472415976)
            AchievementCard(item, onAchievementClick, false, localComposer, 0, 4)
            localComposer.q(false)
        } else {
            localComposer.R()
        }
    }
}
