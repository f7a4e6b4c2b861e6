/*
 * Picks the notification step's action: a null permission is recorded as skipped and yields true;
 * otherwise it opens app settings or requests the permission.
 */
package com.galdavex.android.ui.onboarding

import com.galdavex.android.ui.main.PermissionViewModel

internal suspend fun handleNotificationPermission(
    notificationPermission: NotificationPermission?,
    permissionViewModel: PermissionViewModel,
    localContext: android.content.Context
): Boolean? = when (notificationPermission) {
    null -> {
        permissionViewModel.onNotificationPermissionSkipped()
        true
    }

    else -> if (PermissionUtils.isGranted(notificationPermission.status)) {
        SettingsNavigator.openAppSettings(localContext)
        // Both non-null paths return null, which sets them apart from the skip result.
        null
    } else {
        notificationPermission.launchPermissionRequest()
        null
    }
}
