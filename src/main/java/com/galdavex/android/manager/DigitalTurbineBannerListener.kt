package com.galdavex.android.manager

import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener

/**
 * FairBid's banner callbacks: a loaded banner sets the ads manager's bannerLoaded, an error clears it.
 */
class DigitalTurbineBannerListener(
    private val manager: DigitalTurbineAdsManager,
) : BannerListener {
    override fun onLoad(placementId: String) {
        manager.bannerLoaded.value = true
    }

    override fun onError(placementId: String, error: BannerError) {
        manager.bannerLoaded.value = false
    }

    override fun onShow(placementId: String, impressionData: ImpressionData) {}

    override fun onClick(placementId: String) {}

    override fun onRequestStart(placementId: String, requestId: String) {}
}
