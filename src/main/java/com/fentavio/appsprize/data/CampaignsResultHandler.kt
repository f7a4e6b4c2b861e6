/*
 * Stores freshly loaded campaign data, caches its abSets entries as one string, then passes the
 * data on with the refresh flag set to true.
 */
package com.fentavio.appsprize.data

import app.config2.AppsPrizeConfig
import app.appsprize.data.AppsPrizeManager
import app.campaign.AppCampaignsData
import app.storage.AbSetsCache

internal class CampaignsResultHandler(
    private val dataManager: AppsPrizeManager,
    private val config: AppsPrizeConfig,
    private val onResult: (AppCampaignsData, Boolean) -> Unit
) : (AppCampaignsData) -> Unit {
    override fun invoke(appCampaignsData: AppCampaignsData) {
        dataManager.dataStorage.appCampaigns = appCampaignsData
        val cache = AbSetsCache(dataManager.context, config)
        val str = StringBuilder()
        // Each entry with a non-empty key and value adds "key-value/", so x=1 and y=2 give
        // "x-1/y-2/"; a null abSets saves an empty string.
        appCampaignsData.abSets?.forEach { (k, v) ->
            if (k.isNotEmpty() && v.isNotEmpty()) {
                str.append("$k-$v/")
            }
        }
        cache.save(str.toString(), config.userId, false)
        onResult(appCampaignsData, true)
    }
}
