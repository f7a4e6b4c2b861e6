/*
 * Fills a lazy list item with EmptyState. It passes the empty-rewards illustration plus a title
 * and description read from string resources.
 */
package com.galdavex.android.ui.main.quests.rewards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.ui.main.quests.available.EmptyState

object QuestsRewardsEmptyItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        EmptyState(
            image = PawnsImageSource.Drawable(R.drawable.il_empty_rewards),
            title = stringResource(id = R.string.quests_rewards_empty_title),
            description = stringResource(id = R.string.quests_rewards_empty_description)
        )
    }
}
