package com.galdavex.android.navigator

import androidx.navigation.NavController

/**
 * A step the navigator runs against the NavController once commandFlow's collector takes it.
 */
fun interface NavigationCommand {
    operator fun invoke(navController: NavController)
}
