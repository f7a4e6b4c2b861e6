/*
 * Clears only the referral text in the stored params, keeping their other fields.
 */
package com.galdavex.android.ui.main

private suspend fun ClaimReferralViewModel.resetReferralUtm() {
    setState(
        publicState.value.copy(
            referralUTM = publicState.value.referralUTM.copy(referral = ""),
        )
    )
}
