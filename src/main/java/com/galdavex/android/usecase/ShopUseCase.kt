/*
 * Fetches quests rewards through pawnsApi and merges them into a shared MutableStateFlow of
 * rewards, and maps a quests-points purchase response onto a BuyRewardResult. The flow comes from
 * outside, so any holder sees each merge, made only after the pawnsApi call returns.
 */
package com.galdavex.android.usecase

import shop.BuyRewardResult
import com.galdavex.android.dto.quests.QuestsReward
import com.galdavex.android.dto.quests.QuestsRewardPriceType
import com.galdavex.android.dto.quests.QuestsRewardType
import com.galdavex.android.network.api.pawns.PawnsApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ShopUseCase(
    private val pawnsApi: PawnsApi,
    private val rewards: MutableStateFlow<List<QuestsReward>>,
) {
    suspend fun updateQuestsRewards(
        rewardTypes: List<QuestsRewardType>?,
        rewardPriceTypes: List<QuestsRewardPriceType>?
    ): List<QuestsReward> {
        val updatedRewards = pawnsApi.updateQuestsRewards(rewardTypes, rewardPriceTypes).data
        rewards.update {
            // With no filters the fetched list replaces the state outright, dropping rewards it
            // lacks.
            if (rewardTypes == null && rewardPriceTypes == null) {
                // Replacing all rewards
                updatedRewards
            } else {
                val updatedRewardsMap = updatedRewards.associateBy { reward -> reward.id }
                // Otherwise the order and size of the current list are kept: each matching reward
                // is swapped for the fetched reward with the same id, and unknown fetched rewards
                // are never added.
                it.map { reward ->
                    if (
                        (rewardTypes != null && rewardPriceTypes != null)
                            .let { bothNotNull ->
                            if (bothNotNull) {
                                // Both filters set: a reward matches only if its type and price
                                // type are both listed.
                                rewardTypes!!.contains(reward.type) &&
                                rewardPriceTypes!!.contains(reward.priceType)
                            } else {
                                if (rewardTypes != null) {
                                    rewardTypes.contains(reward.type)
                                } else {
                                    rewardPriceTypes!!.contains(reward.priceType)
                                }
                            }
                        }
                    ) {
                        // A matching reward missing from the response stays as it was.
                        updatedRewardsMap[reward.id] ?: reward
                    } else {
                        reward
                    }
                }
            }
        }
        return updatedRewards
    }

    suspend fun buyRewardFromQuestsPoints(rewardId: Int): BuyRewardResult = pawnsApi.buyRewardFromQuestsPoints(rewardId).let {
        BuyRewardResult(
            image = it.image,
            upperTitle = it.upperTitle,
            title = it.title,
            description = it.description,
            button = it.button,
            optionId = it.optionId
        )
    }
}
