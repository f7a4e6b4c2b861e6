package com.galdavex.android.ui.stories

import androidx.compose.animation.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.Dispatchers

class StoriesNavComposable : @Composable (f_2, t6.l) -> Unit {
    @Composable
    override fun invoke(
        scope: f_2,
        it: t6.l
    ) {
        val viewModel = hiltViewModel<StoriesViewModel>()

        // Collected on Dispatchers.Main.immediate, so updates apply without an extra dispatch.
        val stories by viewModel.publicState.collectAsState(
            Dispatchers.Main.immediate
        )

        // Nothing is drawn until there is at least one story to display.
        if (stories.storiesToDisplay.isNotEmpty()) {
            // Handlers are remembered per view model, so recomposition reuses the same instances.
            StoriesPager(
                stories = stories,
                onStoriesEnd = viewModel::handleStoriesEnd,
                processDeeplinkEvent = remember(viewModel) { StoriesActions(viewModel, 0) },
                processActionButton = remember(viewModel) { StoriesActions(viewModel, 1) },
            )
        }
    }
}
