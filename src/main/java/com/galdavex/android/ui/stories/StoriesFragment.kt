/*
 * Shows the stories screen in Compose from the view model's UI state. End-of-stories events go to
 * the view model, and back and next events go to the fragment's own onStoriesBack and
 * onStoriesNext.
 */
package com.galdavex.android.ui.stories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class StoriesFragment : BaseComposeFragment() {
    override val screenKey = ConfluenceScreenKeys.ScreenStories
    private val viewModel: StoriesViewModel by viewModels()

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        // When the story list is empty nothing is drawn, so the screen stays blank until stories
        // arrive.
        if (uiState.stories.isNotEmpty()) {
            StoriesScreen(
                state = uiState,
                handleStoriesEnd = viewModel::onStoriesEnd,
                handleStoriesBack = { onStoriesBack(it) },
                handleStoriesNext = { onStoriesNext(it) },
            )
        }
    }
}
