/*
 * Starts a spin by running SpinStartAction in the view model scope with the autoSpin flag.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

fun SpinTheWheelViewModel.onSpinStart(autoSpin: Boolean) {
    viewModelScope.launch { SpinStartAction(this@onSpinStart, autoSpin).run() }
}
