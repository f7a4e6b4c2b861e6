/*
 * Takes an inbox response that may be null and lets the inbox manager reconcile it. It stores the
 * result and publishes it to the inbox live data. If there are any items, it launches a
 * notification action, then calls onDone.
 */
package com.fentavio.appsprize.data

import app.appsprize.data.AppsPrizeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.campaign.AppNotificationResponse
import notification.AppNotification

internal class InboxResponseHandler(
    private val dataManager: AppsPrizeManager,
    private val onDone: () -> Unit
) : (AppNotificationResponse?) -> Unit {
    override fun invoke(rsp: AppNotificationResponse?) {
        // A null response passes null inbox data to updateInbox.
        val checked = dataManager.inboxManager.updateInbox(rsp?.inboxData)
        dataManager.dataStorage.inbox = AppNotificationResponse(checked)
        dataManager.dataStorage.inboxLiveData.value = dataManager.dataStorage.inbox?.toInboxData()
        val appNotifications = dataManager.dataStorage.inbox?.inboxData?.map { inboxData ->
            AppNotification(inboxData.notificationId, inboxData.campaignId, inboxData.description, inboxData.read, inboxData.iconUrl, inboxData.appName, inboxData.timestamp)
        }
        if (appNotifications != null && appNotifications.isNotEmpty()) {
            // The action is launched on Main and not awaited, so onDone runs before it finishes.
            CoroutineScope(Dispatchers.Main).launch {
                OnNotificationAction(dataManager, appNotifications)
            }
        }
        onDone()
    }
}
