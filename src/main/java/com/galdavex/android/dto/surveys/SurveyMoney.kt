/*
 * Holds a survey's reward amounts, decoded from snake_case JSON keys through @SerialName.
 */
package com.galdavex.android.dto.surveys

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes as zero, or as "$" for currency.
 */
@Parcelize
@Serializable
data class SurveyMoney(
    @SerialName("currency")
    val currency: String = "$",
    @SerialName("survey_amount")
    val main: Double = 0.0,
    @SerialName("boost_amount")
    val boost: Double = 0.0,
    @SerialName("boost_percent")
    val boostPercentage: Int = 0,
    @SerialName("total_amount")
    val total: Double = 0.0
): Parcelable
