/*
 * Callback for a declined registration. It reports UserRegisterDenied through requestOffers with
 * no extra data, then navigates to the main route with no arguments.
 */
package com.fentavio.appsprize.ui

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.nav.AptNavController
import viewmodel.OffersViewModel

internal class AptRegisterDeniedAction(
    private val eventTracker: OffersViewModel,
    private val navController: AptNavController
) : () -> Unit {
    override fun invoke() {
        eventTracker.requestOffers(AnalyticsEvent.UserRegisterDenied, null)
        navController.navigate(Route.Main, null)
    }
}
