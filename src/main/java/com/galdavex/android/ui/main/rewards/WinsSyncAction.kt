/*
 * Pushes the current rewards wins and spin-the-wheel items into the view model, reading both
 * states at call time so the latest values are combined.
 */
package com.galdavex.android.ui.main.rewards

import androidx.compose.runtime.State
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelState

class WinsSyncAction(
    private val viewModel: RewardsViewModel,
    private val stateRewards: State<RewardsState>,
    private val stateSpinTheWheel: State<SpinTheWheelState>
) {
    fun invoke() {
        viewModel.updateWinItems(
            stateRewards.value.wins,
            stateSpinTheWheel.value.wheelItems
        )
    }
}
