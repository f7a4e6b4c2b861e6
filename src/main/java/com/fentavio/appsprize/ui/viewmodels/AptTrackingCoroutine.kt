/*
 * Forwards one analytics event type and its properties to the repository's trackEvent, tagged with
 * the view model's session id.
 */
package com.fentavio.appsprize.ui.viewmodels

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.campaign.TrackProperties
import app.viewmodel.OffersViewModel

internal class AptTrackingCoroutine(
    private val state: OffersViewModel,
    private val type: AnalyticsEvent,
    private val event: TrackProperties
) {
    suspend fun run() {
        // The session id is read when run executes, not when this object is built.
        state.repository.trackEvent(type, event, state.sessionId)
    }
}
