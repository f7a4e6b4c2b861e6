/*
 * Lambda that forwards each call to the controller's back handling.
 */
package com.fentavio.appsprize.ui

import app.nav.AptNavController

class ScreenActionInvoker(private val screen: AptNavController) : () -> Unit {
    override fun invoke() {
        screen.handleBack()
    }
}
