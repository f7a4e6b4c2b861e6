/*
 * Forwards the fine-location grant state to a callback, but only while the caller reports fine
 * location as denied.
 */
package com.galdavex.android.widget.grid

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

/** Reports the fine-location permission status while fine location is denied. */
@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun notifyFineLocationChanged(
    isFineLocationDenied: Boolean,
    onFineLocationChanged: (Boolean) -> Unit,
    locationFinePermission: MultiplePermissionsState,
) {
    if (isFineLocationDenied) {
        // This is true only when every permission in the requested set is granted.
        onFineLocationChanged(locationFinePermission.allPermissionsGranted)
    }
}
