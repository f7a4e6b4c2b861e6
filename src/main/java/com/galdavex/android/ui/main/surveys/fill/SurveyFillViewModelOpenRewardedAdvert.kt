/*
 * Registers a rewarded-ad listener built from the ads manager and a SurveyFillDialogAction for the
 * anchor view, then has the manager show the ad.
 */
package com.galdavex.android.ui.main.surveys.fill

import android.view.View
import com.fyber.fairbid.ads.Rewarded
import com.galdavex.android.manager.DigitalTurbineRewardedListener

internal fun SurveyFillViewModel.openRewardedAdvert(snackBarAnchorView: View) {
    Rewarded.setRewardedListener(DigitalTurbineRewardedListener(digitalTurbineAdsManager, SurveyFillDialogAction(this, snackBarAnchorView)))
    digitalTurbineAdsManager.showRewarded(snackBarAnchorView)
}
