package com.galdavex.android.ui.main.surveys

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.galdavex.android.utils.getCountryCodeFromLocation
import com.galdavex.android.utils.getFineLocation
import com.galdavex.android.utils.getLocation
import kotlinx.coroutines.launch

suspend fun fetchSurveys(
    context: Context,
    surveysViewModel: SurveysViewModel,
) {
    // Fine location is preferred; coarse location is used only when fine is not granted.
    val location: Location?

    if (
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        // Progress is set before the location lookup, so the indicator also covers that wait.
        surveysViewModel.updateState(SurveysStateReducer.RefreshSurveysProgress)
        location = getFineLocation(context)
    } else if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        surveysViewModel.updateState(SurveysStateReducer.RefreshSurveysProgress)
        location = getLocation(context)
    } else {
        // Without either permission, the function returns before touching state, so no progress is
        // shown.
        return
    }

    val countryCode = getCountryCodeFromLocation(context, location)
    // The country code is saved whichever permission supplied the location.
    surveysViewModel.saveLocation(countryCode)

    // Survey loading is skipped while another item is loading, but the saved location still
    // stands.
    if (surveysViewModel.state.value.loadingItemIdentifier == null) {
        surveysViewModel.viewModelScope.launch {
            fetchSurveysFromViewModel(surveysViewModel)
        }
    }
}
