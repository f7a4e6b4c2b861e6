package com.galdavex.android.manager

import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class DigitalTurbineAdsManager {
    private lateinit var rewardedStatus: MutableStateFlow<SdkIntegrationStatus?>
    /**
     * Waits 15 seconds and then reports rewarded ads as ERROR. rewardedStatus must be assigned
     * first.
     */
    private suspend fun reportUnavailable() {
        delay(15_000)
        rewardedStatus.value = SdkIntegrationStatus.ERROR
    }

}
