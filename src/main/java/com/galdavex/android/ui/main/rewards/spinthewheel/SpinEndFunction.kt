/*
 * When the wheel stops, launches two independent coroutines in the view model scope. One plays the
 * end sound for the landed reward, and the other runs SpinEndUpdate with the pending spin, so
 * neither waits for the other.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.lifecycle.viewModelScope

import com.galdavex.android.dto.wheel.WheelRewardOption

import kotlinx.coroutines.launch

import com.galdavex.android.dto.wheel.PendingSpin

fun SpinTheWheelViewModel.onSpinEnd(
    wheelRewardOption: WheelRewardOption,
    pendingSpin: PendingSpin,
) {
    viewModelScope.launch { playSpinEndSound(wheelRewardOption) }
    viewModelScope.launch {
        SpinEndUpdate(this@onSpinEnd, wheelRewardOption, pendingSpin).run()
    }
}
