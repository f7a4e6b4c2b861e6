/*
 * Draws four identical placeholder quest cards inside one lazy list item, calling
 * QuestCardPlaceholder with the same arguments, false and 1, on every pass of the loop.
 */
package com.galdavex.android.ui.main.quests.unclaimed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galdavex.android.ui.main.quests.available.QuestsAvailableComponents

internal object QuestsUnclaimedLambda1 {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        repeat(4) {
            QuestsAvailableComponents.QuestCardPlaceholder(false, 1)
        }
    }
}
