package com.galdavex.android.utils

import com.galdavex.android.dto.Screen
import host.HostActivity
import routing.RouteDestination
import tasks.BarStyle
import tasks.SystemBarsStyler

/**
 * Updates the activity's system bar appearance (status and navigation bars) based on the
 * destination the user is navigating to.
 *
 * [Screen.Splash] and [Screen.Welcome] get a fixed style with zero scrims for both bars,
 * all other destinations get the default style.
 *
 * @param destination The [RouteDestination] of the current or incoming navigation route.
 * @param activity The [HostActivity] on which to apply the UI changes.
 */
fun updateBars(destination: RouteDestination, activity: HostActivity) {
    if (!org.slf4j.helpers.i_2.t(destination, Screen.Splash::class) &&
        !org.slf4j.helpers.i_2.t(destination, Screen.Welcome::class)
    ) {
        // The early return keeps the fixed style below limited to the two screens checked above.
        SystemBarsStyler.applyDefault(activity)
        return
    }
    // Both bars receive identical BarStyle values, so change them together to keep them matching.
    SystemBarsStyler.apply(
        activity,
        BarStyle(0, 0, 2, androidx.compose.runtime.snapshots.m(24)),
        BarStyle(0, 0, 2, androidx.compose.runtime.snapshots.m(24))
    )
}
