package com.galdavex.android.ui.main.earn

import android.content.Context
import android.location.Location
import com.galdavex.android.utils.LocationUtils

/** Fetches location and city name, then updates EarnViewModel and refreshes it. */
internal suspend fun EarnFragment.refreshSurveysOffersOfferwallsLocation(
    context: Context,
    isPullDownToRefresh: Boolean,
) {
    // The city name is derived from this location before the view model refresh.
    val location: Location = LocationUtils.getLocation(context)
    val cityName = LocationUtils.getCityName(context, location)
    earnViewModel.updateLocation(cityName = cityName)
    // Refresh runs after the location update so it uses the new city name.
    earnViewModel.refreshAll(isPullDownToRefresh)
}
