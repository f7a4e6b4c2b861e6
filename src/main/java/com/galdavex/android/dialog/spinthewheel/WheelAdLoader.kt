/*
 * Preloads the wheel advert only when the current or next reward costs a video: it fetches
 * adverts, takes the first with WHEEL placement and passes it to the ad manager.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.dto.AdvertPlacementType
import com.galdavex.android.dto.quests.QuestsRewardPriceType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun SpinTheWheelViewModel.loadWheelAd() {
    val state = stateFlow.value
    val needVideo = state.reward?.priceType == QuestsRewardPriceType.VIDEO ||
            state.nextReward?.priceType == QuestsRewardPriceType.VIDEO
    if (!needVideo) return

    // Loading failures are ignored, cancellation is propagated
    val response = try {
        getAdvertsUseCase.getAdverts()
    } catch (e: TimeoutCancellationException) {
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }

    val advert = response?.adverts?.firstOrNull {
        it.placement == AdvertPlacementType.WHEEL
    } ?: return

    adManager.loadAd(
        activity = activityProvider.currentActivity,
        user = preferenceStore.getAppSettings().session?.user,
        advert = advert,
    )
}
