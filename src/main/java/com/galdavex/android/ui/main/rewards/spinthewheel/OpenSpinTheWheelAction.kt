/*
 * Prepares and opens the spin-the-wheel screen. If a wheel load is already running, it waits for
 * that load to finish; otherwise it starts one, plus a gems load in the background. It then fills
 * the primary, secondary and next wheel slots from allWheelItems and clears the spinning flags and
 * the old result. It navigates only when the chosen wheel has between 2 and 20 reward options; in
 * every other case it shows the error dialog.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import com.galdavex.android.dto.wheel.WheelType
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class OpenSpinTheWheelAction(private val vm: SpinTheWheelViewModel) {
    suspend fun run() {
        if (vm.publicState.value.isLoadingWheels) {
            // Wait until the running wheel load has finished
            vm.publicState.map { it.isLoadingWheels }.filter { !it }.first()
        } else {
            vm.loadWheels()
            // Launched in viewModelScope and not awaited, so the gems load can still be running
            // when the wheel slots below are chosen.
            vm.viewModelScope.launch { vm.loadGemsCoroutine() }
        }

        // A TIME wheel whose availableIn is null counts as ready to spin now; firstOrNull gives
        // null when no wheel matches.
        val nextFreeWheelItem = vm.publicState.value.allWheelItems.firstOrNull {
            it.type == WheelType.TIME && it.availableIn == null
        }
        val nextGemsSpin = vm.publicState.value.allWheelItems.firstOrNull {
            it.type == WheelType.GEMS && it.availableIn == null
        }
        val nextVideoSpin = vm.publicState.value.allWheelItems.firstOrNull {
            it.type == WheelType.VIDEO
        }
        // A ready free wheel wins; otherwise the ready GEMS wheel is used, and that can also be
        // null.
        val selectedWheelItem =
            if (nextFreeWheelItem != null) nextFreeWheelItem else nextGemsSpin

        vm.setState(
            vm.publicState.value.copy(
                wheelItem = selectedWheelItem,
                wheelItemSecondary = if (nextFreeWheelItem != null) null else nextVideoSpin,
                wheelItemNext = nextGemsSpin,
                isLoadingSpinning = false,
                isLoadingButtonSecondary = false,
                spinResult = null,
            )
        )

        val items = selectedWheelItem?.rewardOptions

        // For example, a wheel with 1 or 21 reward options, a null wheel, or null options all lead
        // to the error dialog.
        if (
            selectedWheelItem != null &&
            items != null &&
            (2..20).contains(items.size)
        ) {
            vm.appNavigator.navigateWithPopOptions(
                Screen.SpinTheWheel(
                    ConfluenceScreenKeys.ScreenSpinTheWheel,
                    ScreenAnim.PUSH_FROM_RIGHT
                ),
                null
            )
        } else {
            vm.dialogManager.showDialog(vm.resourceManager.errorDialog(null))
        }
    }
}
