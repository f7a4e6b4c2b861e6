/*
 * Loops until the scope is cancelled, waking every 30 minutes to hide the wheel if no ad is
 * showing, nothing is loading and Earn is the current screen.
 */
package com.galdavex.android.dialog.spinthewheel

import androidx.navigation.NavDestination.Companion.hasRoute
import com.galdavex.android.dto.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun SpinTheWheelViewModel.pollEarnScreen(
    scope: CoroutineScope,
) {
    while (scope.isActive) {
        // Checked every 30 minutes
        delay(1_800_000L)
        val stateValue = stateFlow.value
        // A null ad flag counts as no ad showing, and a null controller or destination counts as
        // not being on Earn.
        val shouldHide = clickTracker.adStatus.adShowingFlow.value != true && !stateValue.isLoading &&
                navigation.controller?.currentDestination?.hasRoute<Screen.Earn>() == true
        if (shouldHide) {
            setWheelVisible(false)
        }
    }
}
