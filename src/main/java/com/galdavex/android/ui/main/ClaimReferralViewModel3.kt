/*
 * Handles a referral navigation event by storing its referral params in state, claiming silently
 * when claimable and then resetting the event; other events are ignored.
 */
package com.galdavex.android.ui.main

import androidx.lifecycle.viewModelScope
import com.galdavex.android.events.AirbridgeEvent
import com.galdavex.android.events.ReferralNavigation
import kotlinx.coroutines.launch

internal fun ClaimReferralViewModel.`onEvent`(event: AirbridgeEvent) {
    when (event) {
        is ReferralNavigation -> {
            setState(
                publicState.value.copy(referralUTM = event.referral)
            )
            // This reads the state after the update above, so the claim uses the new referral.
            if (publicState.value.isReferralClaimable) {
                viewModelScope.launch {
                    runClaimReferral(isErrorVisible = false)
                }
            }
            sessionManager.resetEvent()
        }
        else -> Unit
    }
}
