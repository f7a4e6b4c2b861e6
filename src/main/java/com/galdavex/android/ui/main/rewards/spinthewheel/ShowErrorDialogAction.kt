package com.galdavex.android.ui.main.rewards.spinthewheel

fun SpinTheWheelViewModel.showErrorDialog() {
    // A new dialog each call, for no error in particular.
    dialogManager.showDialog(resourceManager.errorDialog(null))
}
