/*
 * Callback that flips the second-chance bar's expanded state and requests offers with an analytics
 * event only when the bar opens.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.runtime.MutableState
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.viewmodel.OffersViewModel

class ToggleSecondChanceBarAction(
    private val expandedState: MutableState<Boolean>,
    private val analytics: OffersViewModel
) : () -> Unit {
    override fun invoke() {
        expandedState.value = expandedState.value.not()
        // This reads the value just written, so collapsing the bar sends no request.
        if (expandedState.value) {
            analytics.requestOffers(
                event = AnalyticsEvent.SecondChanceBarExtended,
                notificationId = null
            )
        }
    }
}
