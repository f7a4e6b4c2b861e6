/*
 * Decodes a badge list from the "data" key, defaulting to empty when absent.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.badges.Badge
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetBadgesResponse(
    @SerialName("data")
    val badges: List<Badge> = emptyList()
)
