/*
 * Reports the fine location permission status through a callback when the denied flag turns true,
 * or at first composition if the flag is already true.
 */
package com.galdavex.android.ui.main.earn.surveys.layout

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("InlinedApi")
@Composable
fun requestFineLocationIfDenied(
    isFineLocationDenied: Boolean,
    onFineLocationChanged: (PermissionStatus) -> Unit,
    locationFinePermission: PermissionState,
) {
    // While fine location is denied, report the current fine location permission status
    LaunchedEffect(isFineLocationDenied) {
        if (isFineLocationDenied) {
            // The status is read once per launch, so changes while the flag stays true are not
            // reported.
            onFineLocationChanged(locationFinePermission.status)
        }
    }
}
