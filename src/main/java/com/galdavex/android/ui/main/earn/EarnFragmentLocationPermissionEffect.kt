/*
 * Each invocation triggers the location permission request through the injected requester.
 */
package com.galdavex.android.ui.main.earn

import permissions.LocationPermissionRequester

@Suppress("NOTHING_TO_INLINE")
internal class EarnFragmentLocationPermissionEffect(
	private val locationPermission: LocationPermissionRequester
) {
	operator fun invoke() {
		locationPermission.request()
	}
}
