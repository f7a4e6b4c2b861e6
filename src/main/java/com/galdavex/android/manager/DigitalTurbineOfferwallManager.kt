package com.galdavex.android.manager

import android.app.Activity
import app.TypedHolder
import com.fyber.fairbid.ads.OfferWall
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus

/**
 * The DigitalTurbine (FairBid) offerwall: its start status (null until a start is tried) and
 * showing it. The user id FairBid's offerwall needs is set when the offers screen starts it.
 */
class DigitalTurbineOfferwallManager {
    val offerwallStatus = TypedHolder<SdkIntegrationStatus?>(null)

    fun show(activity: Activity) {
        OfferWall.show()
    }
}
