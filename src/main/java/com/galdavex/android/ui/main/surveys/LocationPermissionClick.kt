/*
 * Turns a click into a permission request: launchPermissionRequest runs inside a coroutine on the
 * captured scope, so nothing is requested once that scope has been cancelled.
 */
package com.galdavex.android.ui.main.surveys

import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
internal class LocationPermissionClick(
    private val coroutineScope: CoroutineScope,
    private val permission: PermissionState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            permission.launchPermissionRequest()
        }
    }
}
