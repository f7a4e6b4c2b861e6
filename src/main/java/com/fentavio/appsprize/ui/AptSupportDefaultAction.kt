/*
 * Opens the support route with campaign_id "-1", the same missing-id marker the detail screen maps
 * to null.
 */
package com.fentavio.appsprize.ui

import app.nav.AptNavController

internal class AptSupportDefaultAction(private val navController: AptNavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Route.Support, mapOf("campaign_id" to "-1"))
    }
}
