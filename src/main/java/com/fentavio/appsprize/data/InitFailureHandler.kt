/*
 * Reports an initialization failure, using a default message when none is given, then continues
 * the load chain with null data and forceRefresh true.
 */
package com.fentavio.appsprize.data

import app.appsprize.data.AppsPrizeManager
import app.campaign.AppCampaignsData

internal class InitFailureHandler(
    private val dataManager: AppsPrizeManager,
    private val next: (AppCampaignsData?, Boolean) -> Unit
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        dataManager.reportInitFailure(msg ?: "Initialize Failed")
        next(null, true)
    }
}
