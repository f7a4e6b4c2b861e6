/*
 * Reads stored settings and puts isReferralClaimable into state; a missing session, user or flag
 * counts as false.
 */
package com.galdavex.android.ui.main

internal suspend fun ClaimReferralViewModel.`loadReferralClaimable`() {
    val appSettings = dataStore.getData()
    val isReferralClaimable = appSettings.session?.user?.isReferralClaimable == true
    setState(
        publicState.value.copy(
            isReferralClaimable = isReferralClaimable,
        )
    )
}
