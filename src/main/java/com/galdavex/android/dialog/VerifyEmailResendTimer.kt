package com.galdavex.android.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun enableResendAfterDelay(isResendEnabled: MutableState<Boolean>) {
    // Does nothing when resending is already enabled, so no second timer starts.
    if (!isResendEnabled.value) {
        // Resending becomes available again after three minutes
        delay(180000L)
        // Skipped if the coroutine is cancelled during the delay.
        isResendEnabled.value = true
    }
}
