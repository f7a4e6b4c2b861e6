/*
 * Zero-argument callback that hands a back press to the navigation controller's handleBack.
 */
package com.fentavio.appsprize.ui

import app.nav.AptNavController

internal class AptBackAction(private val navController: AptNavController) : () -> Unit {
    override fun invoke() {
        navController.handleBack()
    }
}
