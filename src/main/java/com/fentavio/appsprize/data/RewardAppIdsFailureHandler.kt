/*
 * On a failed reward app ids request, logs the message, reports RewardAppIdsRequestFailed when an
 * event reporter exists, and passes null ids to onResult.
 */
package com.fentavio.appsprize.data

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.appsprize.data.AppsPrizeManager
import logging.logError
import app.campaign.TrackProperties

internal class RewardAppIdsFailureHandler(
    private val dataManager: AppsPrizeManager,
    private val onResult: (List<String>?) -> Unit
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        logError("retrieve reward app ids failed: $msg")
        dataManager.eventReporter?.dispatchEvent(AnalyticsEvent.RewardAppIdsRequestFailed, TrackProperties(errorMessage = msg), null)
        onResult(null)
    }
}
