/*
 * Optional approved and blocked package name lists, null when absent.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class RewardTrackResponse(
    val approvedPackages: List<String>? = null,
    val blockedPackages: List<String>? = null,
)
