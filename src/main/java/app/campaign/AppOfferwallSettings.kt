/*
 * Wraps a nullable type string that has no default.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class AppOfferwallSettings(
    val type: String?,
)
