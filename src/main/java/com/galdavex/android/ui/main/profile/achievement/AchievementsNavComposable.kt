/*
 * Registers the Achievements destination on the nav graph. For each entry it sets up the
 * resume-time screen tracker, gets the Hilt view model, collects its state and renders
 * AchievementsScreen with the view model's back and click handlers.
 */
package com.galdavex.android.ui.main.profile.achievement

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavGraphBuilder

import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.navComposable

import androidx.hilt.navigation.compose.hiltViewModel
import com.galdavex.android.navigator.ScreenViewOnResume

fun NavGraphBuilder.achievementsScreen() {
    navComposable<Screen.Achievements> { entry ->
        ScreenViewOnResume(entry, ::AchievementScreenTracker)
        // hiltViewModel scopes the view model to this back-stack entry, so the load started in its
        // init runs once per entry and not on each recomposition.
        val viewModel: AchievementsViewModel = hiltViewModel()
        // collectAsState recomposes the screen each time the view model publishes a new state.
        val state by viewModel.state.collectAsState()
        AchievementsScreen(
            state = state,
            onBackClick = viewModel::onBackClick,
            onAchievementClick = viewModel::onAchievementClick,
        )
    }
}
