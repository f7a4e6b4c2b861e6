/*
 * Rebuilds the view model's state with a referral link. k.r makes the link from the template in
 * field f, from e.b and from the user's affiliate link indication. Fields a through f are copied
 * unchanged into the new state.
 */
package com.galdavex.android.ui.main.earnmore.invite.qr

import com.microsoft.clarity.Ad.k
import com.microsoft.clarity.Ka.c
import com.microsoft.clarity.U9.e

internal suspend fun ReferQrViewModel.loadReferralState() {
    val currentState = e_2.value
    val referralLinkTemplate = e_2.value.f
    val utmCode = e.b
    // Falls back to an empty string when the session, the user or the indication is null.
    val affiliateLinkIndication = appPreferences.getAppSettings().session?.user?.affiliateLinkIndication ?: ""
    val referralLink = k.r(referralLinkTemplate, utmCode, affiliateLinkIndication)

    this.e(
        c(
            currentState.a,
            currentState.b_3,
            currentState.c,
            currentState.d,
            currentState.e,
            currentState.f,
            referralLink,
        )
    )
}
