/*
 * Gem balance decoded by kotlinx.serialization, with per-title point summaries.
 */
package com.galdavex.android.dto.rewards.gems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as zero counts and an empty summary.
 */
@Serializable
data class Gems(
    @SerialName("current") val current: Int = 0,
    @SerialName("total") val total: Int = 0,
    @SerialName("summary") val summary: List<GemsSummaryItem> = listOf()
)
