package com.galdavex.android.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.f1_2
import host.HostActivity
import routing.RouteController

/**
 * Updates the activity's status and navigation bars for the current navigation destination
 * once at most one fragment is left in the fragment manager.
 */
class DestinationListener(
    private val navController: RouteController?,
    private val activity: HostActivity,
) : org.slf4j.helpers.i_2() {

    /**
     * Bars are restyled only when one fragment or none remains. Nothing happens without a
     * controller, back stack or current destination.
     */
    override fun w(fm: f1_2, f: Fragment) {
        navController?.backStack?.currentDestination()?.let { currentDestination ->
            if (fm.c.f().size <= 1) updateBars(currentDestination, activity)
        }
    }
}
