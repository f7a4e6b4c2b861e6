/*
 * Holds a promo's countdown, decoded from JSON: time_left and time_total are required integers,
 * and the JSON label becomes title.
 */
package com.galdavex.android.dto.promo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromoTime(
    @SerialName("label")
    val title: String? = null,
    @SerialName("replacement")
    val replacement: String? = null,
    @SerialName("time_left")
    val timeLeft: Int,
    @SerialName("time_total")
    val timeTotal: Int,
)
