/*
 * Callback that navigates to the main route with no arguments; the exit-confirmation dialog uses
 * it.
 */
package com.fentavio.appsprize.ui

import app.nav.AptNavController

internal class AptNavigateMainAction(
    private val navController: AptNavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Route.Main, null)
    }
}
