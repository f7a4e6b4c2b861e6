/*
 * Resets navigation: empties the controller's queue, refills it from initialQueue, then calls
 * navigateNext to move to the next queued destination.
 */
package com.fentavio.appsprize.ui

import app.nav.AptNavController

internal class ResetAptNavControllerLambda(private val navController: AptNavController) {
    suspend operator fun invoke() {
        navController.queue.clear()
        navController.queue.addAll(navController.initialQueue)
        navController.navigateNext()
    }
}
