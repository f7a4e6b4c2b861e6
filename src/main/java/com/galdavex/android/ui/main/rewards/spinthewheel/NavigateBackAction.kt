/*
 * Sends the spin-the-wheel view model back through its app navigator.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.navigator.AppNavigator

fun SpinTheWheelViewModel.navigateBack() {
    AppNavigator.navigateBack(appNavigator)
}
