/*
 * Serializable page of gem history; items may be null, and page defaults to 1.
 */
package com.galdavex.android.dto.gems

import kotlinx.serialization.Serializable

@Serializable
data class GemsHistory(
    val items: List<GemsHistoryItem>? = null,
    val page: Int = 1,
    val hasMore: Boolean = false,
)
