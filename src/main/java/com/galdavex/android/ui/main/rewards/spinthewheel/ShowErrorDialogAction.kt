package com.galdavex.android.ui.main.rewards.spinthewheel

fun SpinTheWheelViewModel.showErrorDialog() {
    // A copy is passed, so each call hands the dialog manager a new instance.
    dialogManager.showDialog(errorDialog.copy())
}
