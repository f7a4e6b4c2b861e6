/*
 * Refreshes surveys from the device location. If fine location is granted, or else coarse
 * location, it marks the surveys as refreshing and reads a location. It then saves the country
 * code derived from that location on the view model, and starts a survey fetch on the view model's
 * scope. With neither permission it returns before changing any state.
 */
package com.galdavex.android.ui.main.surveys

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.galdavex.android.utils.LocationUtils
import kotlinx.coroutines.launch

internal suspend fun fetchSurveys(
    context: Context,
    surveysViewModel: SurveysViewModel,
) {
    val location: Location?

    if (
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        surveysViewModel.updateState { copy(isRefreshingSurveys = true) }
        location = locationOf(context)
    } else if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        surveysViewModel.updateState { copy(isRefreshingSurveys = true) }
        location = locationOf(context)
    } else {
        // With no location permission, nothing is flagged, saved or fetched.
        return
    }

    val countryCode = LocationUtils.getCountryCodeFromLocation(context, location)
    surveysViewModel.saveLocation(countryCode)

    // A non-null loadingItemIdentifier means an item is loading, and then no fetch starts. The
    // fetch is launched in viewModelScope rather than the caller's coroutine, so it is not tied to
    // the caller.
    if (surveysViewModel.state.value.loadingItemIdentifier == null) {
        surveysViewModel.viewModelScope.launch {
            surveysViewModel.fetchSurveys()
        }
    }
}

/** The location LocationUtils hands its callback (null when there is none). */
private suspend fun locationOf(context: Context): Location? {
    var location: Location? = null
    // The result is whatever the callback assigned by the time getLocation returns. If the
    // callback only runs later, this returns null.
    LocationUtils.getLocation(context) { location = it }
    return location
}
