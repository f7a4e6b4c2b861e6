/*
 * Loads the rewards list into the UI state, with isRewardsLoading set for the duration. It then
 * shows a wheel advert, but only if some reward is a wheel paid for by video. The rewards state is
 * written before the advert lookup starts, so a failed or empty advert lookup never undoes it.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.AdvertPlacementType
import com.galdavex.android.dto.quests.QuestsRewardPriceType
import com.galdavex.android.dto.quests.QuestsRewardType
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import we.a_2.a as logger

internal suspend fun QuestsViewModel.loadRewards() {
    updateUiState(uiState.value.copy(isRewardsLoading = true))

    val rewards = try {
        questsUseCase.getRewards()
    } catch (throwable: Throwable) {
        // Timeouts are reported as failures; other cancellations propagate.
        if (throwable is CancellationException && throwable !is TimeoutCancellationException) throw throwable
        logger.i(throwable)
        updateUiState(uiState.value.copy(isRewardsLoading = false))
        return
    }

    val current = uiState.value
    updateUiState(
        current.copy(
            isRewardsLoading = false,
            rewards = rewards,
            rewardsPointsLimit = current.pointsLimit
        )
    )

    // For example, a WHEEL reward priced VIDEO triggers the advert lookup, while a WHEEL reward
    // with any other price type does not.
    val shouldLoadWheelAd = rewards.any { reward ->
        reward.type == QuestsRewardType.WHEEL &&
                reward.priceType == QuestsRewardPriceType.VIDEO
    }

    if (!shouldLoadWheelAd) return

    val adverts = try {
        advertsUseCase.getAdverts()
    } catch (throwable: Throwable) {
        if (throwable is CancellationException && throwable !is TimeoutCancellationException) throw throwable
        // Advert failures are not logged; the null makes the lookup below return quietly.
        null
    }

    val wheelAdvert = adverts?.adverts?.firstOrNull { advert ->
        advert.placement == AdvertPlacementType.WHEEL
    } ?: return

    // The activity and user are read just before showing, not when the load began.
    val activity = activityHolder.activity
    val user = appSettingsStore.get().session?.user

    advertManager.show(activity, user, wheelAdvert)
}
