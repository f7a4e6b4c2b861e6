/*
 * Callbacks that report power-saving and internet-sharing state changes to fragments.
 */
package com.galdavex.android.ui.main

internal interface MainFragmentStatusListener {
    fun onPowerSavingChange(isEnabled: Boolean)
    fun onShareInternetChange(isSharing: Boolean)
}
