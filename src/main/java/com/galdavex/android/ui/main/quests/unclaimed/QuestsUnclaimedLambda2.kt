/*
 * Shows the empty state for the unclaimed quests list inside one lazy list item, pairing a
 * drawable illustration with a title and description read from string resources.
 */
package com.galdavex.android.ui.main.quests.unclaimed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.ui.main.quests.available.QuestsAvailableComponents

internal object QuestsUnclaimedLambda2 {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // stringResource resolves both texts during composition, so they follow the current locale
        // and configuration.
        QuestsAvailableComponents.QuestsEmptyState(
            image = PawnsImageSource.Drawable(R.drawable.il_empty_quests),
            title = stringResource(R.string.quests_unclaimed_empty_title),
            description = stringResource(R.string.quests_unclaimed_empty_description)
        )
    }
}
