package com.galdavex.android.utils

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

/**
 * Updates the activity's status and navigation bars for the current navigation destination
 * once at most one fragment is left in the fragment manager.
 */
class DestinationListener(
    private val navController: NavController?,
    private val activity: ComponentActivity,
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Bars are restyled only when one fragment or none remains. Nothing happens without a
     * controller, back stack or current destination.
     */
    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        navController?.currentDestination?.let { currentDestination ->
            if (fm.fragments.size <= 1) updateBars(currentDestination, activity)
        }
    }
}
