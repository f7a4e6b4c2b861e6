/*
 * Holds one survey language entry, decoded from JSON with snake_case keys and passed between
 * Android components as a Parcelable.
 */
package com.galdavex.android.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The hasSurveyEntries field defaults to null, so JSON without that key still decodes.
 */
@Serializable
@Parcelize
data class SurveyLanguage(
    val id: String,
    @SerialName("country_code") val countryCode: String,
    @SerialName("country_name") val countryName: String,
    @SerialName("language_name") val languageName: String,
    @SerialName("flag_code") val flagCode: String,
    @SerialName("has_survey_entries") val hasSurveyEntries: Boolean? = null,
) : Parcelable
