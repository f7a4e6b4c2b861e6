package com.galdavex.android.dto.wheel

import com.galdavex.android.dto.ApiDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names differ from their JSON keys. Every field but id has a default, so input missing
 * any other key still decodes.
 */
@Serializable
data class WheelItem(
    val id: Int,
    @SerialName("warning")
    val description: ApiDetails = ApiDetails(),
    @SerialName("price_type")
    val type: WheelType = WheelType.UNKNOWN,
    @SerialName("options")
    val rewardOptions: List<WheelRewardOption>? = null,
    @SerialName("available_in")
    val availableIn: Int? = null,
    @SerialName("price")
    val gemsRequired: Int = 0,
    @SerialName("is_ad_watched")
    val isAdvertWatched: Boolean = false,
    /** The free spins left on the wheel, when it gives any (the win card's "free in" chip reads it). */
    @SerialName("free_spins")
    val freeSpins: Int? = null,
) {
    // Serialized, but not part of equals/hashCode/toString
    val isGemsRequired: Boolean = type == WheelType.GEMS
}
