/*
 * Completion callback that passes OnBoardingCompleted to requestOffers before running onComplete,
 * so the event is sent ahead of the caller's completion logic.
 */
package com.fentavio.appsprize.ui.screens

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.viewmodel.OffersViewModel

internal class OnBoardingCompleteAction(
    private val analytics: OffersViewModel,
    private val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        analytics.requestOffers(AnalyticsEvent.OnBoardingCompleted, null)
        onComplete()
    }
}
