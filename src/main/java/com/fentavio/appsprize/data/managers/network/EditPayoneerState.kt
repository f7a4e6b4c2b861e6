/*
 * Result handler for reward tracking. A successful body is decoded as a reward track response and
 * passed to the filter lambda; a request or decoding failure is sent to the failure handler as a
 * "TrackAppRewards" message.
 */
package com.fentavio.appsprize.data.managers.network

import app.campaign.RewardTrackResponseSerializer
import app.network2.BackgroundSession
import com.fentavio.appsprize.data.FilterRewardsByIdsLambda
import com.fentavio.appsprize.data.TrackRewardsFailureHandler

internal class EditPayoneerState(private val session: BackgroundSession, private val successHandler: FilterRewardsByIdsLambda, private val failureHandler: TrackRewardsFailureHandler) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        (result.mapCatching {
            session.getJson().decodeFromString(RewardTrackResponseSerializer, it)
        }).onSuccess {
            successHandler.invoke(it)
        }.exceptionOrNull()?.let {
            failureHandler.invoke("TrackAppRewards: failed: $it")
        }
    }
}
