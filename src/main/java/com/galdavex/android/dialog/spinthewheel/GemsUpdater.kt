/*
 * Copies the gem amount into the state's balance and keeps every other field.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.dto.rewards.gems.Gems

internal suspend fun SpinTheWheelViewModel.handleGems(gems: Gems) {
    updateState(stateFlow.value.copy(gemsBalance = gems.amount))
}
