package com.galdavex.android.widget.grid

import permissions.LocationPermissionState

/** Reports the fine-location permission status while fine location is denied. */
internal suspend fun notifyFineLocationChanged(
    isFineLocationDenied: Boolean,
    onFineLocationChanged: (Any?) -> Unit,
    locationFinePermission: LocationPermissionState,
) {
    // Once fine location is granted, the callback is not invoked, so it only sees denied statuses.
    if (isFineLocationDenied) {
        onFineLocationChanged(locationFinePermission.status)
    }
}
