/*
 * Renders one lazy-list item that passes a single resolved string to QuestsRewardsComponents.
 */
package com.galdavex.android.ui.main.quests.lottery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.ui.main.quests.rewards.QuestsRewardsComponents

internal object QuestsLotteryLayoutLambda3 {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The text is resolved here, in composition, so the callee receives a plain string rather
        // than a resource id.
        QuestsRewardsComponents(
            text = stringResource(id = R.string.quests_lottery_more_coming)
        )
    }
}
