/*
 * Forwards a referral-gifts-invited dismiss click to the earn view model.
 */
package com.galdavex.android.ui.main.earn

class ReferralGiftsInvitedDismissClick(private val _this_: EarnViewModel) : Function0<Unit> {
    override fun invoke() {
        _this_.onReferralGiftsInvitedDismissClick()
    }
}
