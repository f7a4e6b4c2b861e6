/*
 * Ends a stories session at most once per raised flag. It reads the view model's current state,
 * returns if the end flag is set, and otherwise stores a copy with the flag raised before
 * launching the end task.
 */
package com.galdavex.android.ui.stories

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Marks the stories as ended once and then runs the end task with [onEnd] in the view model scope.
 */
class StoriesEndHandler(private val viewModel: StoriesViewModel) : (() -> Unit) -> Unit {
    override fun invoke(onEnd: () -> Unit) {
        val currentState = viewModel.publicState.value

        if (currentState.isEndTriggered) return

        val currentVariables = currentState.variables
        val currentDuration = currentState.storyDuration
        val currentStoriesToDisplay = currentState.storiesToDisplay
        val currentCustomStories = currentState.customStories
        val currentApiStories = currentState.apiStories

        // Because the flag is set before the launch, a second call returns at the check above even
        // while storiesEndTask is still running.
        viewModel.setState(
            StoriesState(
                variables = currentVariables,
                storyDuration = currentDuration,
                isEndTriggered = true,
                storiesToDisplay = currentStoriesToDisplay,
                customStories = currentCustomStories,
                apiStories = currentApiStories,
            )
        )

        // The task runs in viewModelScope, so it is cancelled if the view model is cleared. onEnd
        // is passed on unchanged.
        viewModel.viewModelScope.launch { viewModel.storiesEndTask(onEnd) }
    }
}
