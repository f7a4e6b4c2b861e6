/*
 * One page of gem history entries decoded from JSON.
 */
package com.galdavex.android.dto.rewards.gems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing items stay null rather than empty; page defaults to 1, hasMore to false.
 */
@Serializable
data class GemsHistory(
    @SerialName("items") val items: List<GemsHistoryItem>? = null,
    @SerialName("page") val page: Int = 1,
    @SerialName("hasMore") val hasMore: Boolean = false
)
