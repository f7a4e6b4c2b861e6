/*
 * Keeps the back stack in step with the selected tab. When the route shown on screen differs from
 * the tab state, it navigates to that tab's route.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class NavigateToRouteEffect(
    private val navController: NavHostController,
    private val currentTabState: MutableState<MainTab>
) {
    fun navigateIfNeeded() {
        val currentRoute = navController.currentBackStackEntry?.destination?.route
        // Returning when the routes already match avoids pushing the same tab again; for example,
        // route Apps with tab Apps does nothing.
        if (currentRoute == currentTabState.value.name) return

        navController.navigate(currentTabState.value.name) {
            SingleTopNavOptions(this)
            // This popUpTo runs after SingleTopNavOptions, so its start-destination target
            // replaces the earlier popUpTo(0). The popped state is saved so that restoreState can
            // bring it back.
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        }
    }

    private object SingleTopNavOptions : (NavOptionsBuilder) -> Unit {
        override fun invoke(builder: NavOptionsBuilder) {
            builder.launchSingleTop = true
            builder.restoreState = true
            builder.popUpTo(0)
        }
    }
}
