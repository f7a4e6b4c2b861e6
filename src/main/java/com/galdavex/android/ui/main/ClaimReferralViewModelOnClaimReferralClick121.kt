/*
 * Returns a retry callback that reruns the claim in viewModelScope, this time showing error
 * dialogs.
 */
package com.galdavex.android.ui.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun ClaimReferralViewModel.retryClaimReferral(): () -> Unit {
    return {
        viewModelScope.launch {
            runClaimReferral(isErrorVisible = true)
        }
    }
}
