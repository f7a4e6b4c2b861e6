/*
 * Renders one lazy-list item holding a message whose title, description and icon all come from
 * resources.
 */
package com.galdavex.android.ui.main.quests.available

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.QuestsMessage

internal object QuestsAvailableLayoutLambda3 {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The top padding uses the theme's extra-large spacing, so changing that dimension also
        // moves this message away from the item above it.
        QuestsMessage(
            modifier = Modifier.padding(top = AppTheme.dimens.spacingExtraLarge),
            title = stringResource(id = R.string.quests_available_unlock_title),
            description = stringResource(id = R.string.quests_available_unlock_description),
            iconRes = R.drawable.ic_quests_unlock
        )
    }
}
