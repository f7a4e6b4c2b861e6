package com.galdavex.android.ui.main.profile.settings.howitworks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.screens.AppNavigatorViewModel
import app.screens.HowItWorksScreen
import app.screens.TrackScreenAction
import com.galdavex.android.navigator.ScreenViewOnResume
import androidx.navigation.NavBackStackEntry as l

/**
 * The back-stack entry's route is reported as a screen view on each resume (TrackScreenAction);
 * both click handlers go to the shared AppNavigatorViewModel.
 */
internal val HowItWorksScreenDestination: @Composable AnimatedContentScope.(l) -> Unit = {
    ScreenViewOnResume(it, ::TrackScreenAction)
    val viewModel = hiltViewModel<AppNavigatorViewModel>()
    HowItWorksScreen(
        onBackClick = viewModel::onBackClick,
        onItemClick = viewModel::onItemClick
    )
}
