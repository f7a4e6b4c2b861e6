/*
 * Score icon handler that first passes UserScoreIconClicked to requestOffers and then navigates to
 * the Rank route with no arguments.
 */
package com.fentavio.appsprize.ui.screens

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import com.fentavio.appsprize.ui.AptNavRoute
import app.nav.AptNavController
import app.viewmodel.OffersViewModel

internal class UserScoreIconClick(
    private val analytics: OffersViewModel,
    private val screenLogger: AptNavController
) : () -> Unit {
    override fun invoke() {
        analytics.requestOffers(AnalyticsEvent.UserScoreIconClicked, null)
        screenLogger.navigate(AptNavRoute.Rank, null)
    }
}
