/*
 * Shows an adaptive, auto-refreshing banner in the given container when the state allows a banner
 * and a host activity is present. It hands the activity to the ads manager and calls initSdk. It
 * then shows the banner only if the init status already reads INITIALIZED right after that call;
 * otherwise this call shows nothing. Errors from the banner calls are logged and reported, not
 * rethrown.
 */
package com.galdavex.android.ui.main.surveys.fill

import android.app.Activity
import android.view.ViewGroup
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.banner.BannerOptions
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import com.galdavex.android.manager.DigitalTurbineBannerListener
import timber.log.Timber

internal suspend fun SurveyFillViewModel.loadAdvertBanner(host: Activity?, container: ViewGroup) {
    Timber.d("DigitalTurbineAdsManager loadAdvertBanner")
    if (publicState.value.isAdsBannerVisible && host != null) {
        val user = dataStore.getData().session?.user
        digitalTurbineAdsManager.activity = host
        digitalTurbineAdsManager.initSdk(host, user?.appHash)
        try {
            if (digitalTurbineAdsManager.initStatus.value == SdkIntegrationStatus.INITIALIZED) {
                Banner.setBannerListener(DigitalTurbineBannerListener(digitalTurbineAdsManager))
                val bannerOptions = BannerOptions()
                    .setAdaptive(true)
                    .placeInContainer(container)
                    .setRefreshMode(BannerOptions.RefreshMode.AUTO)

                Banner.show("2471148", bannerOptions, host)
            }
        } catch (e: Exception) {
            Timber.d("DigitalTurbineAdsManager showBanner error: $e")
            analyticsManager.reportException(e)
        }
    }
}
