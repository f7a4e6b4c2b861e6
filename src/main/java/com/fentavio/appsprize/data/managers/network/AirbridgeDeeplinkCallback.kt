/*
 * Response handler for the localization request. It decodes the raw string result into app
 * localization data with the session's Json, passes the decoded value to the success handler, and
 * otherwise reports a message to the failure handler.
 */
package com.fentavio.appsprize.data.managers.network

import app.campaign.AppLocalizationSerializer
import app.network2.BackgroundSession
import com.fentavio.appsprize.data.LocalizationFailureHandler
import com.fentavio.appsprize.data.ResumeWithResultHandler

internal class AirbridgeDeeplinkCallback(private val session: BackgroundSession, private val successHandler: ResumeWithResultHandler, private val failureHandler: LocalizationFailureHandler) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        (result.mapCatching {
            session.getJson().decodeFromString(AppLocalizationSerializer, it)
        }).onSuccess {
            successHandler.invoke(it)
        }.exceptionOrNull()?.let {
            failureHandler.invoke("FetchUser: failed:$it")
        }
    }
}
