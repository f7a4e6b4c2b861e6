/*
 * Runs onReferralGiftsInvitedDismissClick in the earn view model's coroutine scope, so the tap
 * returns at once and the work is cancelled along with the view model.
 */
package com.galdavex.android.ui.main.earn

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class ReferralGiftsDismiss(private val receiver: EarnViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewModelScope.launch {
            onReferralGiftsInvitedDismissClick(receiver)
        }
    }
}
