/*
 * Shows the system prompt for the given permission by launching its request.
 */
package com.galdavex.android.ui.main.community.invite.link

import com.google.accompanist.permissions.PermissionState

private fun requestContactsPermission(
    permission: PermissionState,
) = permission.launchPermissionRequest()
