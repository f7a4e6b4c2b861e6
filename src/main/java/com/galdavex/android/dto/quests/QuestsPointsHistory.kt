/*
 * One page of point history entries; items decodes as null, not empty, when absent.
 */
package com.galdavex.android.dto.quests

import kotlinx.serialization.Serializable

@Serializable
data class QuestsPointsHistory(
    val items: List<QuestsPointsHistoryItem>? = null,
    val page: Int = 1,
    val hasMore: Boolean = false,
)
