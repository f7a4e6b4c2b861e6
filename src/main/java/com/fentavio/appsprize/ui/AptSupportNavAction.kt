/*
 * Opens the support route for the given campaign. Calling toString on the nullable Int sends a
 * null id as the string "null".
 */
package com.fentavio.appsprize.ui

import app.nav.AptNavController

internal class AptSupportNavAction(
    private val navController: AptNavController,
    private val campaignId: Int?
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Route.Support, mapOf("campaign_id" to campaignId.toString()))
    }
}
