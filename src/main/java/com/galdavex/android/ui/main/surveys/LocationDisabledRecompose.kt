/*
 * Forwards the permission state, the location flag and the settings callback to
 * LocationDisabledLayout unchanged, passing them positionally in the same order.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun LocationDisabledRecompose(
    permission: PermissionState,
    isLocationEnabled: Boolean,
    onLocationSettingsClick: () -> Unit
) {
    LocationDisabledLayout(permission, isLocationEnabled, onLocationSettingsClick)
}
