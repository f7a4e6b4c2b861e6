/*
 * Serializable user identifiers and segment, plus an optional map of A/B sets.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class UserProperties(
    val advertisingId: String,
    val userId: String,
    val deviceId: String,
    val userSegment: String,
    val abSets: Map<String, String>?
)
