/*
 * Shows QuestsRewardsMoreComing inside a lazy list item, with its title read from the
 * quests_rewards_more_coming string resource.
 */
package com.galdavex.android.ui.main.quests.rewards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R

object QuestsRewardsMoreComingItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        QuestsRewardsMoreComing(
            title = stringResource(id = R.string.quests_rewards_more_coming)
        )
    }
}
