/*
 * Runs after package ids arrive: each id is sent along with the request's prepared app id, and
 * onComplete is called afterwards even when the list is null.
 */
package com.fentavio.appsprize.data

import app.notifications.model.CampaignItem
import com.fentavio.appsprize.service.AppsPrizeInstallReceiver
import app.appsprize.data.AppsPrizeManager
import logging.logError
import util.prepareAppId

// Sends every package id except the host app's own to the install receiver.
internal class InstallReceiverNotifier(
    private val onComplete: () -> Unit,
    private val dataManager: AppsPrizeManager,
    private val request: CampaignItem
) : (List<String>?) -> Unit {
    override fun invoke(packageIds: List<String>?) {
        packageIds?.filter { it != dataManager.context.packageName }?.forEach { str ->
            try {
                AppsPrizeInstallReceiver().sendPackageIds(dataManager.context, prepareAppId(request.appId), str)
            } catch (e: Exception) {
                logError("AppsPrizeInstallReceiver::sendPackageIds failed exception: ${e.localizedMessage}")
            }
        }
        onComplete()
    }
}
