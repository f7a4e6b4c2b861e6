/*
 * Ends a suspended localization request on failure. It logs the message and reports a
 * LocalizationRequestFailed event when an event reporter exists. It then resumes the continuation
 * with null.
 */
package com.fentavio.appsprize.data

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.appsprize.data.AppsPrizeManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import logging.logError
import app.campaign.AppLocalization
import app.campaign.TrackProperties

internal class LocalizationFailureHandler(
    private val dataManager: AppsPrizeManager,
    private val continuation: Continuation<AppLocalization?>
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        logError("retrieve localization failed: $msg")
        dataManager.eventReporter?.dispatchEvent(AnalyticsEvent.LocalizationRequestFailed, TrackProperties(errorMessage = msg), null)
        // A continuation may be resumed only once, so this must not fire for a request that
        // ResumeWithResultHandler has already resumed.
        continuation.resume(null)
    }
}
