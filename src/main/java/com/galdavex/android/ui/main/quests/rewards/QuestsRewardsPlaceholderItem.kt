/*
 * Emits four QuestsRewardsPlaceholder composables within one lazy list item, and that count is
 * fixed.
 */
package com.galdavex.android.ui.main.quests.rewards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object QuestsRewardsPlaceholderItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        repeat(4) { QuestsRewardsPlaceholder() }
    }
}
