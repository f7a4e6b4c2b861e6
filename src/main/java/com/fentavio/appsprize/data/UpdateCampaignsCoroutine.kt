/*
 * Holds everything both update processes need and is run from CampaignsLoadHandler's coroutine,
 * which supplies the scope that the child jobs attach to.
 */
package com.fentavio.appsprize.data

import app.config2.AppsPrizeConfig
import app.appsprize.data.AppsPrizeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.campaign.AppCampaignsData
import app.campaign.UserInfo2

// Runs the campaign and localization updates in parallel, then signals completion.
internal class UpdateCampaignsCoroutine(
    private val scope: CoroutineScope,
    private val onComplete: () -> Unit,
    private val dataManager: AppsPrizeManager,
    private val campaignData: UserInfo2,
    private val appCampaignsData: AppCampaignsData,
    private val tracker: AppsPrizeConfig,
    private val forceRefresh: Boolean
) {
    suspend fun run() {
        // Both jobs start before anything is awaited, so they overlap on the IO dispatcher, and
        // each receives the same forceRefresh flag.
        val deferredCampaigns = scope.async(Dispatchers.IO) { CampaignProcess(dataManager, campaignData, appCampaignsData, tracker, forceRefresh).run() }
        val deferredLocalization = scope.async(Dispatchers.IO) { LocalizationProcess(forceRefresh, appCampaignsData, dataManager, tracker).run() }
        // awaitAll waits for both jobs; if either throws, the exception is rethrown here and
        // onComplete is skipped.
        listOf(deferredCampaigns, deferredLocalization).awaitAll()
        onComplete()
    }
}
