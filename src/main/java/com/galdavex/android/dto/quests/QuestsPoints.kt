/*
 * Quest point totals plus summary entries; absent fields decode as zero or empty.
 */
package com.galdavex.android.dto.quests

import kotlinx.serialization.Serializable

@Serializable
data class QuestsPoints(
    val current: Int = 0,
    val total: Int = 0,
    val summary: List<QuestsPointsSummaryItem> = listOf(),
)
