/*
 * Handles a press on the primary or the secondary spin button. The primary button claims the ready
 * free wheel, or else the ready gems wheel. The secondary button claims a wheel directly when
 * there is no video wheel or its advert was already watched. Otherwise it starts a rewarded ad
 * only when the ad SDK, the placement and the activity are all usable. If any of them is not, it
 * resets the loading state, navigates back and shows the error dialog.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import com.fyber.fairbid.ads.Rewarded
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.navigator.AppNavigator

internal class SpinStartAction(
    private val vm: SpinTheWheelViewModel,
    private val isPrimaryButton: Boolean,
) {
    suspend fun run() {
        val nextFreeWheelItem = vm.publicState.value.allWheelItems.firstOrNull {
            it.type == WheelType.TIME && it.availableIn == null
        }
        val nextGemsSpin = vm.publicState.value.allWheelItems.firstOrNull {
            it.type == WheelType.GEMS && it.availableIn == null
        }
        val nextVideoSpin = vm.publicState.value.allWheelItems.firstOrNull {
            it.type == WheelType.VIDEO
        }

        if (isPrimaryButton && nextFreeWheelItem != null) {
            vm.claimWheelItem(nextFreeWheelItem)
        } else if (isPrimaryButton) {
            // nextGemsSpin may be null here, and claimWheelItem receives it as it is.
            vm.claimWheelItem(nextGemsSpin)
        } else if (nextVideoSpin == null) {
            // With no video wheel, the secondary button claims whatever wheel is now in the
            // state's primary slot.
            vm.claimWheelItem(vm.publicState.value.wheelItem)
        } else if (nextVideoSpin.isAdvertWatched) {
            // User already watched video for this wheel advertising
            vm.claimWheelItem(nextVideoSpin)
        } else {
            val dtManager = vm.digitalTurbineAdsManager
            val placementId = dtManager.placementId

            // A rewarded ad can be shown only with a live activity and an initialized SDK
            val adAvailable = placementId != null
                    && Rewarded.isAvailable(placementId)
                    && dtManager.activity != null
                    && dtManager.activity?.isFinishing == false
                    && dtManager.activity?.isDestroyed == false
                    && dtManager.initStatus.value == SdkIntegrationStatus.INITIALIZED
                    && !nextVideoSpin.isAdvertWatched

            if (adAvailable) {
                // isVideoWatched is set and the secondary button shows loading before the ad is
                // shown. No wheel is claimed in this branch.
                vm.setState(vm.publicState.value.copy(
                    isLoadingSpinning = false,
                    isLoadingButtonSecondary = true,
                    isVideoWatched = true
                ))
                vm.digitalTurbineAdsManager.showRewarded()
            } else {
                vm.setState(vm.publicState.value.copy(
                    isLoadingSpinning = false,
                    isLoadingButtonSecondary = false,
                    spinResult = null,
                ))
                // It navigates back off the wheel screen before the error dialog is shown.
                AppNavigator.navigateBack(vm.appNavigator)
                vm.dialogManager.showDialog(vm.resourceManager.errorDialog(null))
            }
        }
    }
}
