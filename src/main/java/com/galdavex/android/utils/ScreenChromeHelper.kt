package com.galdavex.android.utils

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import com.galdavex.android.dto.Screen

/**
 * Updates the activity's system bar appearance (status and navigation bars) based on the
 * destination the user is navigating to.
 *
 * [Screen.Splash] and [Screen.Welcome] get a fixed style with zero scrims for both bars,
 * all other destinations get the default style.
 *
 * @param destination The [NavDestination] of the current or incoming navigation route.
 * @param activity The [ComponentActivity] on which to apply the UI changes.
 */
fun updateBars(destination: NavDestination, activity: ComponentActivity) {
    if (!destination.hasRoute(Screen.Splash::class) &&
        !destination.hasRoute(Screen.Welcome::class)
    ) {
        // The early return keeps the fixed style below limited to the two screens checked above.
        activity.enableEdgeToEdge()
        return
    }
    // Both bars receive identical SystemBarStyle values, so change them together to keep them matching.
    // Zero scrims in dark mode (light icons): SystemBarStyle.dark(0).
    activity.enableEdgeToEdge(
        SystemBarStyle.dark(0),
        SystemBarStyle.dark(0)
    )
}
