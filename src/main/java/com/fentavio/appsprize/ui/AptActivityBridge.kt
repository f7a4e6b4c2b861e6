/*
 * Implements AptActivityCallbacks by sending every callback to the AppsPrizeManager singleton,
 * which it looks up from the activity's application context. Reads go straight to the manager: the
 * settings and the campaign lookup. Writes are wrapped as task objects and queued on settingsStore
 * instead of running inline; these are progress reports, dismissals and click tracking.
 */
package com.fentavio.appsprize.ui

import app.notifications.model.CampaignItem
import app.appsprize.data.AppsPrizeManager
import sdk.CampaignItemTask
import sdk.DismissCampaignTask
import sdk.ReportProgressTask
import app.config2.AppsPrizeConfig
import app.viewmodel.AptActivityCallbacks

internal class AptActivityBridge(
    private val activity: AptActivity,
) : AptActivityCallbacks {
    override val settings: AppsPrizeConfig
        get() = AppsPrizeManager.getInstance(activity.applicationContext).settings

    override fun reportProgress(currentPage: Int, totalPages: Int) {
        val manager = AppsPrizeManager.getInstance(activity.applicationContext)
        manager.settingsStore.enqueue(ReportProgressTask(manager, currentPage, totalPages))
    }

    override fun dismissCampaign(campaignId: Int) {
        val manager = AppsPrizeManager.getInstance(activity.applicationContext)
        manager.settingsStore.enqueue(DismissCampaignTask(manager, campaignId))
    }

    /**
     * Snapshots each stored campaign before it searches, so the caller gets a snapshot. The result
     * is null both when no campaign list is loaded and when no id matches.
     */
    override fun findCampaignById(id: Int) =
        AppsPrizeManager.getInstance(activity.applicationContext).dataStorage.campaignsUnsafe
            ?.map { it.snapshot() }
            ?.firstOrNull { it.campaignId == id }

    override fun trackCampaignClick(campaignItem: CampaignItem) {
        val manager = AppsPrizeManager.getInstance(activity.applicationContext)
        manager.settingsStore.enqueue(CampaignItemTask(manager, campaignItem, 1))
    }
}
