package com.galdavex.android.navigator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.galdavex.android.dto.Screen

/**
 * Registers a route's destination in the NavHost, with the nav types of the routes' non-plain
 * arguments.
 */
inline fun <reified T : Screen> NavGraphBuilder.navComposable(
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    composable<T>(typeMap = Screen.typeMap, content = content)
}
