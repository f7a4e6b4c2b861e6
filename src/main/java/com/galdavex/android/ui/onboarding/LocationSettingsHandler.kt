/*
 * Opens the system location settings unless location is already on, in which case the state's
 * onEnable callback runs instead.
 */
package com.galdavex.android.ui.onboarding

import android.content.Context
import android.content.Intent
import android.provider.Settings

internal suspend fun handleLocationSettings(
    locationState: LocationState,
    localContext: Context
) {
    if (locationState.isEnabled) {
        locationState.onEnable()
        return
    }

    // Any exception from starting the settings activity is logged and swallowed, so the caller
    // never sees it.
    try {
        localContext.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    } catch (exception: Exception) {
        Logger.error(exception)
    }
}
