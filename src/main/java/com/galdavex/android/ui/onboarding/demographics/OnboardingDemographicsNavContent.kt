/*
 * Hosts the demographics screen. It gets the view model through Hilt, collects its state on the
 * main dispatcher, starts a one-time effect, and passes the state and the view model's back, input
 * and continue handlers to the scaffold.
 */
package com.galdavex.android.ui.onboarding.demographics

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.Dispatchers

class OnboardingDemographicsNavContent {
    @Composable
    fun Content(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val viewModel: OnboardingDemographicsViewModel = hiltViewModel()
        val viewState by viewModel.publicState.collectAsState(context = Dispatchers.Main.immediate)
        // Keyed on Unit, the block runs once while this stays in composition and is not restarted
        // when the state changes, so it only sees the viewState from the first composition.
        LaunchedEffect(
            key1 = Unit,
            block = {
                OnboardingDemographicsEffect(
                    viewModel = viewModel,
                    viewState = viewState,
                ).invoke(this)
            },
        )
        DemographicsScaffold(
            viewState,
            viewModel::onBackClick,
            viewModel::onEnterData,
            viewModel::onContinueClick,
        )
    }
}
