/*
 * Forwards analytics events from the screen to the SDK's event reporter through the application
 * context. When no reporter is set, the event is dropped without notice.
 */
package com.fentavio.appsprize.ui

import app.campaign.TrackProperties
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import sdk.AptSdk
import app.viewmodel.OffersRepository

class ActivityStateListener(
    private val activity: AptActivity
) : OffersRepository {
    override fun trackEvent(
        type: AnalyticsEvent,
        campaignId: TrackProperties?,
        sessionId: String
    ) {
        AptSdk.getInstance(activity.applicationContext).eventReporter
            ?.dispatchEvent(
                type,
                campaignId,
                sessionId
            )
    }
}
