/*
 * Holds one configurable challenge option decoded with kotlinx.serialization, mapping JSON keys
 * such as "min_units" onto the Kotlin names.
 */
package com.galdavex.android.dto.quests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * selectedAmount is read from "default_units", so it starts at the server's default.
 */
@Serializable
data class QuestsChallengeOption(
    val id: String,
    val name: String,
    @SerialName("min_units")
    val minAmount: Float,
    @SerialName("max_units")
    val maxAmount: Float,
    @SerialName("default_units")
    val selectedAmount: Float,
    @SerialName("units_format")
    val amountFormat: String,
    @SerialName("step")
    val stepAmount: Float,
    @SerialName("points_per_unit")
    val pointsPerUnit: Int
)
