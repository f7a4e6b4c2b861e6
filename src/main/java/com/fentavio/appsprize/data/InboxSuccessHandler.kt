/*
 * Widens a nullable-response handler to a success callback, forwarding each non-null response
 * unchanged.
 */
package com.fentavio.appsprize.data

import app.campaign.AppNotificationResponse

internal class InboxSuccessHandler(
    private val handler: (AppNotificationResponse?) -> Unit
) : (AppNotificationResponse) -> Unit {
    override fun invoke(response: AppNotificationResponse) {
        handler(response)
    }
}
