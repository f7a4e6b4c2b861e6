/*
 * Handles a failed notification request by logging the message and reporting a
 * NotificationRequestFailed event if an event reporter is set. It then passes null to onResult, so
 * callers treat it as no data.
 */
package com.fentavio.appsprize.data

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.appsprize.data.AppsPrizeManager
import logging.logError
import app.campaign.AppNotificationResponse
import app.campaign.TrackProperties

internal class NotificationFailureHandler(
    private val dataManager: AppsPrizeManager,
    private val onResult: (AppNotificationResponse?) -> Unit
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        logError("retrieve notification failed: $msg")
        dataManager.eventReporter?.dispatchEvent(AnalyticsEvent.NotificationRequestFailed, TrackProperties(errorMessage = msg), null)
        onResult(null)
    }
}
