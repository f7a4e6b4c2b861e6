/*
 * Renders one lazy-list item showing the empty state for available quests, built from a drawable
 * illustration and two string resources.
 */
package com.galdavex.android.ui.main.quests.available

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource

internal object QuestsAvailableLayoutLambda2 {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // stringResource is read during composition, so the title and description follow
        // configuration changes such as locale on recomposition.
        QuestsAvailableComponents.EmptyState(
            imageSource = PawnsImageSource.Drawable(R.drawable.il_empty_quests),
            title = stringResource(id = R.string.quests_available_empty_title),
            description = stringResource(id = R.string.quests_available_empty_description)
        )
    }
}
