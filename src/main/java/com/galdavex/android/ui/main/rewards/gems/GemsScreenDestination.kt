/*
 * Binds the gems screen to a RewardsViewModel owned by the home graph's back stack entry, collects
 * its state, starts the first loads and passes state and callbacks to GemsScreen.
 */
package com.galdavex.android.ui.main.rewards.gems

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.main.rewards.RewardsViewModel
import kotlinx.coroutines.Dispatchers
import app.navigation.LocalNavController

@Composable
fun AnimatedContentScope.GemsScreenDestination(
    backStackEntry: NavBackStackEntry
) {
    val navController = LocalNavController.current

    // Remembering by backStackEntry avoids repeating the lookup on every recomposition.
    val graphEntry = remember(backStackEntry) {
        navController.getBackStackEntry(Screen.GraphHome)
    }

    // Passing the graph entry as owner makes every caller using that entry share one view model
    // instance.
    val rewardsViewModel = hiltViewModel<RewardsViewModel>(graphEntry)

    val viewState by rewardsViewModel.publicState.collectAsState(Dispatchers.Main.immediate)

    // The Unit key runs these once while this destination stays composed. History starts as a
    // fresh load, not a next-page fetch.
    LaunchedEffect(Unit) {
        rewardsViewModel.loadGems()
        rewardsViewModel.loadGemsHistory(isMoreItemsFetching = false)
    }

    GemsScreen(
        viewState = viewState,
        onBackClicked = rewardsViewModel::onBackClick,
        onLoadMoreGemsHistory = rewardsViewModel::loadGemsHistory
    )
}
