package com.galdavex.android.ui.main.surveys

import com.galdavex.android.ui.main.ClaimReferralViewModel

/**
 * Forwards a click to the referral view model, which shows the referral code modal.
 */
internal class ShowReferralCodeHandler(private val receiver: ClaimReferralViewModel) {
    fun onShowReferralCodeClicked() {
        receiver.showReferralCodeModal()
    }
}
