/*
 * Serializable request body pairing user properties with device properties.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
internal data class AppNotificationRequest(
    val userProperties: UserProperties,
    val device: DeviceProperties,
)
