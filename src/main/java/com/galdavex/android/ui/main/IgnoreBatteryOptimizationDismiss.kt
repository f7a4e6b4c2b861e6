/*
 * Closes the dialog even after its host has saved state.
 */
package com.galdavex.android.ui.main

internal fun androidx.fragment.app.DialogFragment.dismissIgnoreBatteryOptimization() {
    dismissAllowingStateLoss()
}
