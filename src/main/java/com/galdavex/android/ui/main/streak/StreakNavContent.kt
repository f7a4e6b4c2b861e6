package com.galdavex.android.ui.main.streak

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import app.navigation.LocalNavController
import com.galdavex.android.dto.Screen
import kotlinx.coroutines.Dispatchers

// The streak route's destination, following StreakContentLambda's variant 0 (a
// shrinker lambda with explicit composer arguments). The view
// model's actions it names are joined to the classes that hold them: onBackClick NavigateBackAction,
// onShareClick ShareClickAction (onShareClicked), onStartClick/onExtendClick/onClaimClick/
// onResetClick/onPlaySound the click actions, onStatusChanged initAdvertIfLost.

/** The streak screen with StreakViewModel shared through the home graph's entry. */
@Composable
fun StreakNavContent(backStackEntry: NavBackStackEntry) {
    val navController = LocalNavController.current
    // The graph entry is looked up again only when this destination's entry changes.
    val graphEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
    val viewModel = hiltViewModel<StreakViewModel>(graphEntry)
    val state by viewModel.publicState.collectAsState(Dispatchers.Main.immediate)

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { viewModel.onPause() }
    LaunchedEffect(viewModel.publicState.value.streak?.status) { viewModel.initAdvertIfLost() }
    LaunchedEffect(Unit) { viewModel.onScreenOpened() }

    // The callbacks are kept across recompositions and rebuilt only for another view model.
    val callbacks = remember(viewModel) {
        listOf<() -> Unit>(
            NavigateBackAction(viewModel), ShareClickAction(viewModel), StartClickAction(viewModel),
            viewModel::onEarnClick, ExtendClickAction(viewModel), ClaimClickAction(viewModel), ResetClickAction(viewModel),
        )
    }
    val onPlaySound = remember(viewModel) { PlaySoundAction(viewModel) }
    StreakScreen(
        state,
        callbacks[0],
        callbacks[1],
        callbacks[2],
        callbacks[3],
        callbacks[4],
        callbacks[5],
        callbacks[6],
        onPlaySound,
    )
}
