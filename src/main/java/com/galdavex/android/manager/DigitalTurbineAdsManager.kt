package com.galdavex.android.manager

import android.app.Activity
import com.fyber.fairbid.ads.Rewarded
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class DigitalTurbineAdsManager {
    /** Whether a rewarded ad is ready: null until FairBid reports, then INITIALIZED or ERROR. */
    val rewardedStatusFlow = MutableStateFlow<SdkIntegrationStatus?>(null)

    // Whether a banner advert has been loaded; the wheel and survey screens show their advert slot by it.
    val bannerLoaded = MutableStateFlow(false)

    // The rewarded placement and the activity that shows it.
    var placementId: String? = null
    var activity: Activity? = null

    /** Shows the rewarded ad of [placementId] over [activity]; nothing is shown while either is missing. */
    fun showRewarded() {
        val id = placementId ?: return
        Rewarded.show(id, activity ?: return)
    }
    /**
     * Waits 15 seconds and then reports rewarded ads as ERROR.
     */
    private suspend fun reportUnavailable() {
        delay(15_000)
        rewardedStatusFlow.value = SdkIntegrationStatus.ERROR
    }

}
