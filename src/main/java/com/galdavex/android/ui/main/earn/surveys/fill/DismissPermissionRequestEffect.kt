/*
 * Opens the system permission dialog whenever a new geolocation request is stored in the shared
 * state. Clearing that state to null restarts the effect without prompting.
 */
package com.galdavex.android.ui.main.earn.surveys.fill

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun dismissPermissionRequestEffect(
    pendingPermissionRequest: MutableState<GeolocationPermissionRequest?>,
    permissionState: PermissionState,
) {
    // Keyed on the request value, so storing a request equal to the current key does not prompt
    // again.
    LaunchedEffect(pendingPermissionRequest.value) {
        if (pendingPermissionRequest.value != null) {
            permissionState.launchPermissionRequest()
        }
    }
}
