/*
 * One gem history entry: title, points, and creation time.
 */
package com.galdavex.android.dto.rewards.gems

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GemsHistoryItem(
    @SerialName("title") val title: String? = null,
    @SerialName("points") val points: Int = 0,
    @SerialName("created_at") val createdAt: @Contextual Instant = Instant.now()
)
