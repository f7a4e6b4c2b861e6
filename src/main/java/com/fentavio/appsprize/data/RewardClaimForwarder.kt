/*
 * Passes each daily reward response, null included, straight through to onResult without touching
 * it.
 */
package com.fentavio.appsprize.data

import app.campaign.AppDailyRewardResponse

internal class RewardClaimForwarder(
    private val onResult: (AppDailyRewardResponse?) -> Unit
) : (AppDailyRewardResponse?) -> Unit {
    override fun invoke(response: AppDailyRewardResponse?) {
        onResult(response)
    }
}
