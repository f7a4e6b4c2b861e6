/*
 * Starts a location permission request through the requester the caller passes in.
 */
package com.galdavex.android.ui.main.community.invite.link

import permissions.LocationPermissionRequester

internal suspend fun requestLocationPermission(
	permission: LocationPermissionRequester,
) {
	permission.request()
}
