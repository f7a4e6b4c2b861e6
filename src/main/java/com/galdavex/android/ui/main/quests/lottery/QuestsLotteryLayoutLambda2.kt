/*
 * Renders one lazy-list item for the empty lottery state, reusing the empty-state composable from
 * the available-quests package.
 */
package com.galdavex.android.ui.main.quests.lottery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.ui.main.quests.available.QuestsAvailableComponents

internal object QuestsLotteryLayoutLambda2 {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Sharing this composable keeps the lottery and available-quests empty states identical in
        // layout. Only the image and text passed here differ.
        QuestsAvailableComponents.EmptyState(
            imageSource = PawnsImageSource.Drawable(R.drawable.il_empty_lotteries),
            title = stringResource(id = R.string.quests_lottery_empty_title),
            description = stringResource(id = R.string.quests_lottery_empty_description)
        )
    }
}
