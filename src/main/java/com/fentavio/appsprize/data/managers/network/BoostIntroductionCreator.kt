/*
 * Decodes the response string into reward app data and passes it to the reward response handler.
 * If the request failed or the JSON could not be parsed, the failure handler gets a message that
 * includes the exception.
 */
package com.fentavio.appsprize.data.managers.network

import app.campaign.RewardAppDataSerializer
import app.network2.BackgroundSession
import com.fentavio.appsprize.data.RewardAppIdsFailureHandler
import com.fentavio.appsprize.data.RewardResponseHandler

internal class BoostIntroductionCreator(private val session: BackgroundSession, private val successHandler: RewardResponseHandler, private val failureHandler: RewardAppIdsFailureHandler) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        (result.mapCatching {
            session.getJson().decodeFromString(RewardAppDataSerializer, it)
        }).onSuccess {
            successHandler.invoke(it)
        }.exceptionOrNull()?.let {
            failureHandler.invoke("FetchAppCampaigns: failed:$it")
        }
    }
}
