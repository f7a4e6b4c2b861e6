/*
 * Passes lucky-draw requests through pawnsApi: listing rewards, marking a draw viewed and buying
 * entries with an amount, returning each response's data.
 */
package com.galdavex.android.usecase

import com.galdavex.android.dto.rewards.Reward
import com.galdavex.android.network.api.pawns.PawnsApi
import com.galdavex.android.network.api.pawns.request.BuyLotteryFromQuestsPointsRequest

class RewardsUseCase(
    private val pawnsApi: PawnsApi,
) {

    /**
     * Rewards with neither luckyDraw nor luckyDrawEntry set are dropped, so the result may be
     * empty.
     */
    suspend fun getRewards(): List<Reward> = pawnsApi.getRewards().data.filter { reward ->
        reward.luckyDraw != null || reward.luckyDrawEntry != null
    }

    suspend fun sendLuckyDrawViewed(luckyDrawId: Int) {
        pawnsApi.sendLuckyDrawViewed(luckyDrawId)
    }

    suspend fun buyLuckyDrawEntries(luckyDrawId: Int, amount: Int): List<Reward> =
        pawnsApi.buyLuckyDrawEntries(
            luckyDrawId = luckyDrawId,
            request = BuyLotteryFromQuestsPointsRequest(amount = amount)
        ).data
}
