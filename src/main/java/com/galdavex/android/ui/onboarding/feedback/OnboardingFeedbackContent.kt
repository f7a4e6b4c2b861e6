/*
 * Navigation destination for the onboarding feedback screen. It gets the Hilt view model, collects
 * its state, records a viewed event and passes the state and the view model's handlers to
 * FeedbackScreen.
 */
package com.galdavex.android.ui.onboarding.feedback

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.analytics.UserSourceViewedEvent
import com.galdavex.android.widget.Tracker
import kotlinx.coroutines.Dispatchers

val onboardingFeedbackContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel: FeedbackScreenViewModel = hiltViewModel()
    val state by viewModel.publicState.collectAsState(Dispatchers.Main.immediate)
    Tracker(UserSourceViewedEvent.instance)
    FeedbackScreen(
        state = state,
        onBackClick = viewModel::onBackClick,
        onOptionClick = viewModel::onOptionClick,
        onContinueClick = viewModel::onContinueClick,
    )
}
