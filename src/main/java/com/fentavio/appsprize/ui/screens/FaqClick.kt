/*
 * FAQ click handler that first passes FAQClicked to requestOffers and then navigates to the FAQ
 * route with no arguments.
 */
package com.fentavio.appsprize.ui.screens

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import com.fentavio.appsprize.ui.AptNavRoute
import app.nav.AptNavController
import app.viewmodel.OffersViewModel

internal class FaqClick(
    private val analytics: OffersViewModel,
    private val screenLogger: AptNavController
) : () -> Unit {
    override fun invoke() {
        analytics.requestOffers(AnalyticsEvent.FAQClicked, null)
        screenLogger.navigate(AptNavRoute.FAQ, null)
    }
}
