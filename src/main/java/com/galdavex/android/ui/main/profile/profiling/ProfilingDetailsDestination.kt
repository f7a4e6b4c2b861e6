/*
 * Connects the profiling details route to its screen. It registers a screen-view logger for the
 * back stack entry, gets the Hilt view model, and passes the view model's collected public state
 * and handlers to ProfilingDetailsScreen.
 */
package com.galdavex.android.ui.main.profile.profiling

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.navigator.ScreenViewOnResume

internal object ProfilingDetailsDestination {

    @Composable
    fun Content(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        ScreenViewOnResume(backStackEntry, ::ScreenViewEventLogger)
        val viewModel = hiltViewModel<ProfilingDetailsViewModel>()
        // Reading through the delegate recomposes this function on each new publicState value, so
        // the screen gets the newest state.
        val state by viewModel.publicState.collectAsState()

        ProfilingDetailsScreen(
            state,
            viewModel::onBackClick,
            viewModel::onCategorySelect,
            viewModel::onQuestionSelect,
            viewModel::onContinueClick,
            viewModel::onAnswerChange,
        )
    }

}
