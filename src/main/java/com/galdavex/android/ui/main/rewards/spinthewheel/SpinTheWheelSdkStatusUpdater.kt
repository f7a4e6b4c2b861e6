/*
 * Marks video as loading for every SDK status other than INITIALIZED, and clears that flag once
 * INITIALIZED arrives.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus

class SpinTheWheelSdkStatusUpdater(private val viewModel: SpinTheWheelViewModel) : suspend (SdkIntegrationStatus) -> Unit {
    override suspend fun invoke(status: SdkIntegrationStatus) {
        val newState = viewModel.publicState.value.copy(
            isLoadingVideo = status != SdkIntegrationStatus.INITIALIZED,
        )

        viewModel.setState(newState)
    }
}
