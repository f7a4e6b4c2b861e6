package com.galdavex.android.ui.stories

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.navigator.ScreenViewOnResume
import kotlinx.coroutines.Dispatchers

class StoriesNavComposable {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        ScreenViewOnResume(it, ::StoriesScreenAnalytics)
        val viewModel = hiltViewModel<StoriesViewModel>()

        // Collected on Dispatchers.Main.immediate, so updates apply without an extra dispatch.
        val stories by viewModel.publicState.collectAsState(
            Dispatchers.Main.immediate
        )

        // Nothing is drawn until there is at least one story to display.
        if (stories.storiesToDisplay.isNotEmpty()) {
            // Handlers are remembered per view model, so recomposition reuses the same instances.
            // The pager is StoriesScreen (StoriesScreenKt.kt); its end closes the stories through the
            // view model, and an API story's button comes from the story's own button.
            val processActionButton = remember(viewModel) { StoriesActions(viewModel, 1) }
            StoriesScreen(
                state = stories,
                onFinished = { viewModel.handleStoriesEnd {} },
                onStoryAction = {},
                storyButton = { processActionButton(it) as PawnsButtonSource? },
            )
        }
    }
}
