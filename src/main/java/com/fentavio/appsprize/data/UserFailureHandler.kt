/*
 * Handles a failed user request: logs the message or a default text, reports UserRequestFailed
 * with the raw message when an event reporter is set, and passes a null user to onResult.
 */
package com.fentavio.appsprize.data

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.appsprize.data.AppsPrizeManager
import logging.logError
import app.campaign.TrackProperties
import app.campaign.UserInfo2

internal class UserFailureHandler(
    private val dataManager: AppsPrizeManager,
    private val onResult: (UserInfo2?) -> Unit
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        logError(msg ?: "User initialize failed")
        dataManager.eventReporter?.dispatchEvent(AnalyticsEvent.UserRequestFailed, TrackProperties(errorMessage = msg), null)
        onResult(null)
    }
}
