package app.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/**
 * The NavHost's controller, provided around MainNavHost, so a destination can reach the home
 * graph's entry (getBackStackEntry(Screen.GraphHome)) that its shared view models are scoped to.
 */
val LocalNavController = staticCompositionLocalOf<NavHostController> {
    error("No NavController provided")
}
