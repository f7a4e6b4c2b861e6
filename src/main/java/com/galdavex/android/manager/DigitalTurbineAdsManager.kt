package com.galdavex.android.manager

import android.app.Activity
import android.content.Context
import com.fyber.FairBid
import com.fyber.fairbid.ads.Rewarded
import com.fyber.fairbid.user.UserInfo
import com.galdavex.android.dto.Advert
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import com.galdavex.android.dto.user.User
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class DigitalTurbineAdsManager {
    /** Whether a rewarded ad is ready: null until FairBid reports, then INITIALIZED or ERROR. */
    val rewardedStatusFlow = MutableStateFlow<SdkIntegrationStatus?>(null)

    /** Whether the FairBid SDK started: null until a start is tried, then INITIALIZED or ERROR. */
    val initStatus = MutableStateFlow<SdkIntegrationStatus?>(null)

    // The FairBid app id the SDK starts with; no start is tried while it is missing.
    var appId: String? = null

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
     * Starts FairBid for [user] over [context] (kept as the showing activity when it is one) for
     * the advert [data]; the rewarded placement is then requested.
     */
    fun init(context: Context?, user: User?, data: Advert) {
        if (context is Activity) activity = context
        initSdk(context ?: return, user?.appHash)
        if (initStatus.value == SdkIntegrationStatus.INITIALIZED) {
            placementId?.let { Rewarded.request(it) }
        }
    }

    /** Starts the FairBid SDK once, with the user's id; [initStatus] tells how it went. */
    fun initSdk(context: Context, userId: String?) {
        if (initStatus.value == SdkIntegrationStatus.INITIALIZED) return
        initStatus.value = try {
            UserInfo.setUserId(userId)
            FairBid.configureForAppId(appId ?: return).start(context)
            SdkIntegrationStatus.INITIALIZED
        } catch (e: Exception) {
            SdkIntegrationStatus.ERROR
        }
    }

    /**
     * Waits 15 seconds and then reports rewarded ads as ERROR.
     */
    private suspend fun reportUnavailable() {
        delay(15_000)
        rewardedStatusFlow.value = SdkIntegrationStatus.ERROR
    }

}
