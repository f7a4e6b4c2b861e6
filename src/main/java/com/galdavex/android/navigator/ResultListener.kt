/*
 * Waits for the user to come back to a given back stack entry, then hands the value stored for it
 * to a suspended caller. Each destination change does one of three things. It completes the wait,
 * or keeps waiting while the entry is still on the stack, or cancels the caller once the entry is
 * gone. The listener removes itself in both final cases.
 */
package com.galdavex.android.navigator

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResultListener(
    private val navBackStackEntry: NavBackStackEntry,
    private val navController: NavController,
    private val resultId: Int?,
    private val continuation: CancellableContinuation<Any?>,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Matching is by destination id, so any entry of the same destination counts as the
        // return.
        if (destination.id == navBackStackEntry.destination.id) {
            navController.removeOnDestinationChangedListener(this)

            // E.g. original destination id 7 and resultId 12 give "AppNavigator.result.key7_12"; a
            // null resultId ends the key in "_null".
            val key = "AppNavigator.result.key${navBackStackEntry.destination.id}_$resultId"

            // Removing clears the value, so it is delivered at most once; a missing key yields
            // null.
            val result = navBackStackEntry.savedStateHandle.remove<Any>(key)

            if (continuation.isActive) {
                continuation.resume(result)
            }
        } else {
            val route = navBackStackEntry.destination.route
            if (route != null) {
                try {
                    // The original entry is still on the back stack, keep waiting for it.
                    navController.getBackStackEntry(route)
                    return
                } catch (e: IllegalArgumentException) {
                    // The original entry is no longer on the back stack.
                }
            }
            navController.removeOnDestinationChangedListener(this)
            continuation.cancel()
        }
    }
}
