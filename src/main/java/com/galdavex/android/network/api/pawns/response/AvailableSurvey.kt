/*
 * Describes one survey offer decoded from JSON with kotlinx.serialization, mapping the
 * money_amount and expected_time keys onto money and time.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the provider key is missing, it decodes as UNKNOWN.
 */
@Serializable
data class AvailableSurvey(
    val id: String,
    val provider: String = "UNKNOWN",
    @SerialName("money_amount") val money: Double,
    @SerialName("expected_time") val time: Int,
    val rating: Int,
    val hash: String,
)
