/*
 * Acts as the campaign-load callback: a null result calls onNoData at once, otherwise the update
 * runs on a new coroutine.
 */
package com.fentavio.appsprize.data

import app.config2.AppsPrizeConfig
import app.appsprize.data.AppsPrizeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.campaign.AppCampaignsData
import app.campaign.UserInfo2

internal class CampaignsLoadHandler(
    private val dataManager: AppsPrizeManager,
    private val onNoData: () -> Unit,
    private val campaignData: UserInfo2,
    private val tracker: AppsPrizeConfig
) : (AppCampaignsData?, Boolean) -> Unit {
    override fun invoke(appCampaignsData: AppCampaignsData?, forceRefresh: Boolean) {
        if (appCampaignsData == null) {
            onNoData()
        } else {
            CoroutineScope(dataManager.dispatcher).launch {
                // onNoData doubles as the completion callback here, so it also runs once both
                // updates finish; invoke itself returns before then.
                UpdateCampaignsCoroutine(this, onNoData, dataManager, campaignData, appCampaignsData, tracker, forceRefresh).run()
            }
        }
    }
}
