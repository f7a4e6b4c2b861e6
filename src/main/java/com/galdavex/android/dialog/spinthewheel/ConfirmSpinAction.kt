/*
 * Decides how a spin confirmation proceeds, based on the current wheel reward in the view model's
 * state. Spinning starts at once unless the reward is a wheel reward priced in video that is not
 * yet rewarded. In that case a rewarded ad is shown if it is ready. If it is not ready, the video
 * state is cleared and the spin modal is replaced by an error modal. Every state change writes a
 * copy of state.value back through setState.
 */
package com.galdavex.android.dialog.spinthewheel

import com.fyber.fairbid.ads.Rewarded
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import com.galdavex.android.dto.quests.QuestsRewardPriceType
import com.galdavex.android.dto.quests.QuestsRewardType

internal class ConfirmSpinAction(
    private val viewModel: SpinTheWheelViewModel
) {

    suspend operator fun invoke() {
        val reward = viewModel.state.value.currentWheelOfFortuneReward
            ?.takeIf {
                it.type == QuestsRewardType.WHEEL
                        && it.priceType == QuestsRewardPriceType.VIDEO
            }

        if (reward == null) {
            // Not a video wheel reward: enter the spinning state right away
            viewModel.startSpinning()
        } else {
            val isRewarded = reward.isRewarded

            if (isRewarded) {
                // The video was already watched: enter the spinning state right away
                viewModel.startSpinning()
            } else {
                // Show the rewarded video ad if it is ready, otherwise report an error
                val rewardedAdsManager = viewModel.rewardedAdsManager
                val placementId = rewardedAdsManager.placementId
                // Every term must hold. The null check on placementId comes first so it can be
                // passed to Rewarded.isAvailable. A null activity makes both activity comparisons
                // false, so it counts as not showable, just like a finishing or destroyed one.
                val canOfferBeShown = placementId != null &&
                        Rewarded.isAvailable(placementId) &&
                        rewardedAdsManager.activity?.isFinishing == false &&
                        rewardedAdsManager.activity?.isDestroyed == false &&
                        rewardedAdsManager.integration.status.value == SdkIntegrationStatus.INITIALIZED &&
                        !isRewarded

                if (canOfferBeShown) {
                    // The loading flag is written before showAd is called, so the state already
                    // shows video loading when the ad is requested.
                    viewModel.setState(
                        viewModel.state.value.copy(
                            isRewardVideoLoading = true,
                        )
                    )
                    viewModel.rewardedAdsManager.showAd()
                } else {
                    viewModel.setState(
                        viewModel.state.value.copy(
                            isRewardVideoLoading = false,
                            rewardedVideoState = null,
                        )
                    )
                    // The spin modal is closed before the error modal, built by errorModalFactory
                    // with no argument, is shown.
                    viewModel.modalManager.close(ConfluenceScreenKeys.ModalFullscreenSpinTheWheel)
                    viewModel.modalManager.show(
                        viewModel.errorModalFactory.create(),
                    )
                }
            }

        }
    }

}
