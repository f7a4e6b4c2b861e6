/*
 * Drives the wheel animation from the spin screen state: a pending spin turns the wheel at
 * constant speed, an idle state resets it, and a received result spins it to the matching option
 * before reporting it. Spins run in launched coroutines, so this call does not wait for them.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.compose.animation.core.LinearEasing
import com.galdavex.android.dto.wheel.WheelRewardOption
import com.galdavex.android.widget.SpinWheelState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun handleSpinTheWheelState(
    state: SpinTheWheelState,
    scope: CoroutineScope,
    stateWheel: SpinWheelState,
    onError: () -> Unit,
    onSpinEnd: (WheelRewardOption, SpinTheWheelState) -> Unit
) {
    val isLoading = state.isLoadingSpinning
    val spinResult = state.spinResult
    // Loading with a result already set matches no branch and leaves the wheel untouched.
    when {
        isLoading && spinResult == null -> scope.launch {
            // A day-long linear spin keeps the wheel turning while the request is pending.
            stateWheel.spin(duration = 24 * 60 * 60 * 1000, easing = LinearEasing)
        }

        !isLoading && spinResult == null -> stateWheel.reset()
        !isLoading && spinResult != null -> {
            scope.launch {
                val options = state.wheelItem?.rewardOptions ?: emptyList()
                // A missing wheel item yields an empty list, so no option matches and onError is
                // called.
                val selectedOption = options.firstOrNull { it.id == spinResult.optionId }
                val index = selectedOption?.let { options.indexOf(it) }

                if (selectedOption == null || index == null) {
                    onError()
                    return@launch
                }

                // onSpinEnd receives the option and the state captured when this call began.
                stateWheel.spin(
                    targetIndex = index,
                    duration = 5000,
                    onSpinEnd = { onSpinEnd(selectedOption, state) }
                )
            }
        }

    }
}
