/*
 * Step callback that passes OnBoardingStepCompleted to requestOffers with the step number as the
 * index property, so step 2 gives index 2.
 */
package com.fentavio.appsprize.ui.screens

import app.campaign.TrackProperties
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.viewmodel.OffersViewModel

internal class OnBoardingStepHandler(
    private val analytics: OffersViewModel
) : (Int) -> Unit {
    override fun invoke(step: Int) {
        analytics.requestOffers(AnalyticsEvent.OnBoardingStepCompleted, TrackProperties(index = step))
    }
}
