/*
 * Builds a new tab state each time it is invoked, starting from the route at the top of the back
 * stack.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController

internal class CurrentTabState(
    private val navController: NavHostController
) : () -> MutableState<MainTab> {
    override fun invoke(): MutableState<MainTab> {
        // The route must exactly match a MainTab constant name, or valueOf throws; an empty back
        // stack or a null route falls back to Offers.
        val initialTab = navController.currentBackStackEntry?.destination?.route
            ?.let { route -> MainTab.valueOf(route) } ?: MainTab.Offers
        return mutableStateOf(initialTab)
    }
}
