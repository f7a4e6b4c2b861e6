/*
 * Opens the gems screen from the wheel view model, passing no pop options.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.dto.Screen

fun SpinTheWheelViewModel.openGems() {
    appNavigator.navigateWithPopOptions(
        screen = Screen.Gems(),
        options = null,
    )
}
