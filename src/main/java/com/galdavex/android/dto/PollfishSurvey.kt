/*
 * Decodes one Pollfish survey offer from JSON, mapping the money_amount and expected_time keys
 * onto the shared survey properties.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("PollfishSurvey")
data class PollfishSurvey(
    @SerialName("money_amount")
    override val money: Double,
    @SerialName("expected_time")
    override val time: Int,
    override val rating: Int,
    val id: String,
    val hash: String
) : BaseSurveyInfo
