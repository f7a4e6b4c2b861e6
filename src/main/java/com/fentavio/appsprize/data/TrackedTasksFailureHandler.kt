/*
 * On a failed tracked tasks request, logs the message, sends a TaskRewardRequestFailed event if an
 * event reporter exists, and gives onResult null.
 */
package com.fentavio.appsprize.data

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.appsprize.data.AppsPrizeManager
import logging.logError
import app.campaign.TaskLevelResponse
import app.campaign.TrackProperties

internal class TrackedTasksFailureHandler(
    private val dataManager: AppsPrizeManager,
    private val onResult: (TaskLevelResponse?) -> Unit
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        logError("retrieve tracked tasks failed: $msg")
        dataManager.eventReporter?.dispatchEvent(AnalyticsEvent.TaskRewardRequestFailed, TrackProperties(errorMessage = msg), null)
        onResult(null)
    }
}
