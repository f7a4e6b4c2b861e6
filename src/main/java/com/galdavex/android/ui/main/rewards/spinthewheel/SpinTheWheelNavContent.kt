/*
 * Hosts the spin-the-wheel screen as a navigation destination. The view model is scoped to the
 * GraphHome back-stack entry, so it is shared across that graph rather than tied to this entry.
 * State is collected on Main.immediate. Each time the destination resumes, the mode 0 callback
 * re-runs the video-claim check. Every handler is remembered per view model, so SpinTheWheelScreen
 * gets the same lambda instances across recompositions.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.dto.Screen
import kotlinx.coroutines.Dispatchers
import app.navigation.LocalNavController

internal class SpinTheWheelNavContent {
    @Composable
    fun Content(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val navController = LocalNavController.current
        // The lookup is repeated only when backStackEntry changes. NavController throws if
        // GraphHome is not on the back stack.
        val graphEntry = remember(backStackEntry) { 
            navController.getBackStackEntry(Screen.GraphHome) 
        }
        
        val viewModel: SpinTheWheelViewModel = hiltViewModel(graphEntry)

        val stateFlow = viewModel.state.collectAsState(Dispatchers.Main.immediate)

        // A single remembered instance means LifecycleEventEffect sees a stable callback and fires
        // the claim check on every ON_RESUME.
        val onResume = remember(viewModel) { SpinTheWheelCallbacks(viewModel, 0) }
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = onResume)

        val state = stateFlow.value

        // Method references are remembered so that each recomposition does not create new lambdas.
        val onSpinStart = remember(viewModel) { viewModel::onSpinStart }
        val onSpinEnd = remember(viewModel) { viewModel::onSpinEnd }
        val onClose = remember(viewModel) { viewModel::navigateBack }
        val onError = remember(viewModel) { viewModel::showErrorDialog }
        val onGemsClick = remember(viewModel) { viewModel::openGems }

        SpinTheWheelScreen(
            state = state,
            onSpinStart = onSpinStart,
            onSpinEnd = onSpinEnd,
            onClose = onClose,
            onError = onError,
            onGemsClick = onGemsClick,
        )
    }
}
