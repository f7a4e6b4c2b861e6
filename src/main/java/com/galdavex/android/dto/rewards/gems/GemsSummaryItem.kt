/*
 * A titled points entry in the Gems summary list.
 */
package com.galdavex.android.dto.rewards.gems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing title decodes as null, points as 0.
 */
@Serializable
data class GemsSummaryItem(
    @SerialName("title") val title: String? = null,
    @SerialName("points") val points: Int = 0
)
