/*
 * Turns a string result into a notification response using the session's Json and passes it to the
 * inbox success handler. A failed request or a failed decode is sent to the failure handler as a
 * "FetchNotifications" message.
 */
package com.fentavio.appsprize.data.managers.network

import app.campaign.AppNotificationResponseSerializer
import app.network2.BackgroundSession
import com.fentavio.appsprize.data.InboxSuccessHandler
import com.fentavio.appsprize.data.NotificationFailureHandler

internal class AirbridgeManager(private val session: BackgroundSession, private val successHandler: InboxSuccessHandler, private val failureHandler: NotificationFailureHandler) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        (result.mapCatching {
            session.getJson().decodeFromString(AppNotificationResponseSerializer, it)
        }).onSuccess {
            successHandler.invoke(it)
        }.exceptionOrNull()?.let {
            failureHandler.invoke("FetchNotifications: failed: $it")
        }
    }
}
