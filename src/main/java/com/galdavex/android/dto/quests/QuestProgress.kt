/*
 * Holds quest progress decoded from JSON: "max" fills required and "fraction" fills percentage.
 * Absent keys become null or 0.0.
 */
package com.galdavex.android.dto.quests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestProgress(
    @SerialName("current")
    val current: String? = null,
    @SerialName("max")
    val required: String? = null,
    @SerialName("fraction")
    val percentage: Double = 0.0
)
