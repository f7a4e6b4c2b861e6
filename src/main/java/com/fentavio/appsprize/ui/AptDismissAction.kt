/*
 * Dismiss callback that, like a back press, calls handleBack on the navigation controller.
 */
package com.fentavio.appsprize.ui

import app.nav.AptNavController

internal class AptDismissAction(private val navController: AptNavController) : () -> Unit {
    override fun invoke() {
        navController.handleBack()
    }
}
