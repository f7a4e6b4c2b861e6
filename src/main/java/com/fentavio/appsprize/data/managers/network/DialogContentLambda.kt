/*
 * Handles the daily rewards response: the string is decoded into daily reward data and passed to
 * the response callback. Failed requests and decoding errors go to the failure lambda as a
 * "TrackDailyRewards" message.
 */
package com.fentavio.appsprize.data.managers.network

import app.campaign.AppDailyRewardResponseSerializer
import app.network2.BackgroundSession
import com.fentavio.appsprize.data.ResponseCallbackLambda
import com.fentavio.appsprize.data.TrackDailyRewardsFailureLambda

internal class DialogContentLambda(private val session: BackgroundSession, private val successHandler: ResponseCallbackLambda, private val failureHandler: TrackDailyRewardsFailureLambda) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        (result.mapCatching {
            session.getJson().decodeFromString(AppDailyRewardResponseSerializer, it)
        }).onSuccess {
            successHandler.invoke(it)
        }.exceptionOrNull()?.let {
            failureHandler.invoke("TrackDailyRewards: failed: $it")
        }
    }
}
