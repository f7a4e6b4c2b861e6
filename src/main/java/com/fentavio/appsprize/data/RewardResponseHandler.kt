/*
 * Saves a reward response in data storage first, then hands only its reward app ids on to
 * onResult.
 */
package com.fentavio.appsprize.data

import app.appsprize.data.AppsPrizeManager
import app.campaign.RewardAppData

internal class RewardResponseHandler(
    private val dataManager: AppsPrizeManager,
    private val onResult: (List<String>?) -> Unit
) : (RewardAppData) -> Unit {
    override fun invoke(response: RewardAppData) {
        dataManager.dataStorage.rewardData = response
        onResult(response.rewardAppIds)
    }
}
