package com.galdavex.android.ui.main.profile.settings.howitworks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.screens.AppNavigatorViewModel
import app.screens.HowItWorksScreen
import androidx.navigation.NavBackStackEntry as l

/**
 * The back-stack argument is unused; both click handlers go to the shared AppNavigatorViewModel.
 */
internal val HowItWorksScreenDestination: @Composable AnimatedContentScope.(l) -> Unit = {
    val viewModel = hiltViewModel<AppNavigatorViewModel>()
    HowItWorksScreen(
        onBackClick = viewModel::onBackClick,
        onItemClick = viewModel::onItemClick
    )
}
