/*
 * Serializable gem history entry, read from the JSON keys points and created_at.
 */
package com.galdavex.android.dto.gems

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GemsHistoryItem(
    val title: String? = null,
    @SerialName("points")
    val gems: Int = 0,

    @Contextual
    @SerialName("created_at")
    val createdAt: Instant = Instant.now(),
)
