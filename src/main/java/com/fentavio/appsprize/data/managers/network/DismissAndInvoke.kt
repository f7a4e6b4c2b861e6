/*
 * Decodes the campaigns response into campaign data with the session's Json and hands it to the
 * campaigns result handler. Otherwise the init failure handler receives a "FetchAppCampaigns"
 * message with the exception.
 */
package com.fentavio.appsprize.data.managers.network

import app.campaign.AppCampaignsDataSerializer
import app.network2.BackgroundSession
import com.fentavio.appsprize.data.CampaignsResultHandler
import com.fentavio.appsprize.data.InitFailureHandler

internal class DismissAndInvoke(private val session: BackgroundSession, private val successHandler: CampaignsResultHandler, private val failureHandler: InitFailureHandler) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        (result.mapCatching {
            session.getJson().decodeFromString(AppCampaignsDataSerializer, it)
        }).onSuccess {
            successHandler.invoke(it)
        }.exceptionOrNull()?.let {
            failureHandler.invoke("FetchAppCampaigns: failed:$it")
        }
    }
}
