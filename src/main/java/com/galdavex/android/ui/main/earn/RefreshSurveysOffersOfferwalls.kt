/*
 * Refreshes Earn data using the device location, preferring fine location over coarse. Without
 * either permission it returns before any refresh starts.
 */
package com.galdavex.android.ui.main.earn

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.galdavex.android.utils.LocationHelper

internal suspend fun refreshSurveysOffersOfferwalls(context: Context, viewModel: EarnViewModel, isPullDownToRefresh: Boolean) {
    val location = if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED
    ) {
        viewModel.startRefreshing()
        // Only the fine path clears locationError, so the coarse path keeps any earlier error in
        // state.
        viewModel.updateState(viewModel.uiState.value.copy(locationError = null))
        LocationHelper.getFineLocation(context)
    } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED
    ) {
        viewModel.startRefreshing()
        LocationHelper.getCoarseLocation(context)
    } else return

    // The address is passed to the view model before refreshData runs.
    val address = LocationHelper.getAddressFromLocation(context, location)
    viewModel.updateLocation(address)
    viewModel.refreshData(isPullDownToRefresh = isPullDownToRefresh)
}
