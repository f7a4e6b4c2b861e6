/*
 * Immutable bundle of screen size, app version and id, device type and target SDK.
 */
package sentry

import android.graphics.Point

internal data class BackendSetupInfo(
    val screenSize: Point,
    val appVersion: Long,
    val appId: String,
    val deviceType: String,
    val targetSDKVersion: Int
)
