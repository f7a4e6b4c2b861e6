/*
 * Decodes the user response string into user info and forwards it to the campaigns forwarder. An
 * exception, whether from the request or from decoding, goes to the user failure handler as a
 * "FetchUser" message.
 */
package com.fentavio.appsprize.data.managers.network

import app.campaign.UserInfoSerializer
import app.network2.BackgroundSession
import com.fentavio.appsprize.data.CampaignsForwarder
import com.fentavio.appsprize.data.UserFailureHandler

internal class CustomCreator(private val session: BackgroundSession, private val successHandler: CampaignsForwarder, private val failureHandler: UserFailureHandler) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        (result.mapCatching {
            session.getJson().decodeFromString(UserInfoSerializer, it)
        }).onSuccess {
            successHandler.invoke(it)
        }.exceptionOrNull()?.let {
            failureHandler.invoke("FetchUser: failed:$it")
        }
    }
}
