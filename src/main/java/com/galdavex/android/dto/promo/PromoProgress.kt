/*
 * Holds a promo's progress-bar data decoded with kotlinx.serialization, mapping JSON keys onto
 * differently named properties.
 */
package com.galdavex.android.dto.promo

import com.galdavex.android.dto.ApiColor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when current, max or fraction is absent, since those three have no defaults;
 * every other field falls back to null.
 */
@Serializable
data class PromoProgress(
    @SerialName("start_label")
    val topStartLabel: String? = null,
    @SerialName("end_label")
    val topEndLabel: String? = null,
    @SerialName("current")
    val current: String,
    @SerialName("max")
    val required: String,
    @SerialName("fraction")
    val percentage: Double,
    @SerialName("label")
    val bottomStartLabel: String? = null,
    @SerialName("style")
    val style: PromoProgressStyle? = null,
    @SerialName("completed_color")
    val completedColor: ApiColor? = null,
)
