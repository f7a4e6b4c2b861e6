/*
 * Replaces the view model's state, keeping the current advert and swapping in the newly received
 * integration status.
 */
package com.galdavex.android.ui.main.earn.adverts

import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus

internal suspend fun AdvertDetailsViewModel.onSdkIntegrationStatus(status: SdkIntegrationStatus) {
    updateState(AdvertDetailsState(state.value.advert, status))
}
