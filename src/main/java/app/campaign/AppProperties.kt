/*
 * App bundle id and version; both are required when decoding.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class AppProperties(
    val appBundleId: String,
    val appVersion: String
)
