/*
 * Describes one advert record decoded from JSON; snake_case keys map through SerialName, and
 * optional fields take their declared defaults when absent.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LatestAdvert(
    val id: Int,
    val provider: String,
    @SerialName("placement_type")
    val placementType: AdvertPlacementType = AdvertPlacementType.UNKNOWN,
    val amount: Int? = null,
    @SerialName("is_claimed")
    val isClaimed: Boolean? = false,
    @SerialName("created_at")
    val createdAt: String? = null,
)
