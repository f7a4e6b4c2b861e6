/*
 * A single points history entry; its title may be null.
 */
package com.galdavex.android.dto.quests

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestsPointsHistoryItem(
    val title: String? = null,
    val points: Int = 0,
    @SerialName("created_at") val createdAt: @Contextual Instant = Instant.now(),
)
