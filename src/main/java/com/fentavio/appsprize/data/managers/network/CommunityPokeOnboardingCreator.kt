/*
 * Callback for tracking responses. It decodes the string result into task level data with the
 * session's Json and gives it to the tracked tasks handler; any network or parsing failure becomes
 * a "TrackAppRewards" message for the failure handler.
 */
package com.fentavio.appsprize.data.managers.network

import app.campaign.TaskLevelResponseSerializer
import app.network2.BackgroundSession
import com.fentavio.appsprize.data.TrackedTasksFailureHandler
import com.fentavio.appsprize.data.TrackedTasksResponseHandler

internal class CommunityPokeOnboardingCreator(private val session: BackgroundSession, private val successHandler: TrackedTasksResponseHandler, private val failureHandler: TrackedTasksFailureHandler) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        (result.mapCatching {
            session.getJson().decodeFromString(TaskLevelResponseSerializer, it)
        }).onSuccess {
            successHandler.invoke(it)
        }.exceptionOrNull()?.let {
            failureHandler.invoke("TrackAppRewards: failed:$it")
        }
    }
}
