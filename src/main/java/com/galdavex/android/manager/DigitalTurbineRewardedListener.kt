package com.galdavex.android.manager

import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.rewarded.RewardedListener
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus

/**
 * FairBid's rewarded-ad callbacks: availability goes to the ads manager's rewarded status, and a
 * view that earned the reward runs [onRewarded] (null when the caller only tracks availability).
 */
class DigitalTurbineRewardedListener(
    private val manager: DigitalTurbineAdsManager,
    private val onRewarded: Function0<*>?,
) : RewardedListener {
    override fun onAvailable(placementId: String) {
        manager.rewardedStatusFlow.value = SdkIntegrationStatus.INITIALIZED
    }

    override fun onUnavailable(placementId: String) {
        manager.rewardedStatusFlow.value = SdkIntegrationStatus.ERROR
    }

    override fun onCompletion(placementId: String, userRewarded: Boolean) {
        if (userRewarded) onRewarded?.invoke()
    }

    override fun onShow(placementId: String, impressionData: ImpressionData) {}

    override fun onClick(placementId: String) {}

    override fun onHide(placementId: String) {}

    override fun onShowFailure(placementId: String, impressionData: ImpressionData) {}

    override fun onRequestStart(placementId: String, requestId: String) {}
}
