/*
 * Event holding referral UtmParams; toString leaves them out.
 */
package com.galdavex.android.events

import app.navigation.UtmParams

data class ReferralNavigation(
    val referral: UtmParams
) : AirbridgeEvent() {
    override fun toString() = "Referral"
}
