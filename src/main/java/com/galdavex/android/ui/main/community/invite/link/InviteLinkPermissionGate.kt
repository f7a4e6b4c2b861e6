package com.galdavex.android.ui.main.community.invite.link

import okhttp3.k
import permissions.LocationPermissionRequester

internal suspend fun invokeIfPermissionGranted(
	permission: LocationPermissionRequester,
	onPermissionGranted: () -> Unit,
) {
	// Runs the callback only when the permission status reports it as granted.
	if (k.j(permission.status)) {
		// Runs in the caller's coroutine. When the status is not granted, nothing happens.
		onPermissionGranted()
	}
}
