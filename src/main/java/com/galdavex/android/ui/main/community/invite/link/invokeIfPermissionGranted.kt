/*
 * Runs the callback only when the permission is granted; otherwise it does nothing and requests
 * nothing.
 */
package com.galdavex.android.ui.main.community.invite.link

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

private fun invokeIfPermissionGranted(
    permission: PermissionState,
    onPermissionGranted: () -> Unit,
) {
    if (permission.status.isGranted) {
        onPermissionGranted()
    }
}
