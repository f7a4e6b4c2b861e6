/*
 * Renders the appearance destination from its Hilt view model, redraws whenever the published
 * state changes, and wires the back and item clicks to the view model.
 */
package com.galdavex.android.ui.main.profile.settings.preferences.appearance

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.galdavex.android.navigator.ScreenViewOnResume
import androidx.navigation.NavBackStackEntry

/**
 * ScreenViewOnResume receives the ScreenViewTracker constructor as a reference, not a built
 * tracker.
 */
val appearanceScreenContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    ScreenViewOnResume(entry, ::ScreenViewTracker)
    val viewModel: AppearancePreferencesViewModel = hiltViewModel()

    val state by viewModel.publicState.collectAsState()

    AppearanceScreen(
        state = state,
        onBackClick = viewModel::onBackClick,
        onAppearanceItemClick = viewModel::onItemClick,
    )
}
