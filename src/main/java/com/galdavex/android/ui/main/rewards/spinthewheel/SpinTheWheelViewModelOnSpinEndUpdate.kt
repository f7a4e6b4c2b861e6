/*
 * Sends the UserGainedReward update to the view model's state.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

internal suspend fun SpinTheWheelViewModel.updateStateAfterSpinEnd() {
    updateState(WheelStateMapper.UserGainedReward)
}
