/*
 * Marks the SDK unavailable for every status other than INITIALIZED and leaves the other state
 * fields unchanged.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus

internal suspend fun SpinTheWheelViewModel.handleSdkStatus(status: SdkIntegrationStatus) {
    updateState(
        state = stateFlow.value.copy(
            isSdkUnavailable = status != SdkIntegrationStatus.INITIALIZED,
        ),
    )
}
