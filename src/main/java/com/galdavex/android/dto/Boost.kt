/*
 * Serializable boost: the JSON "percent" key maps to amount, and a missing "time" key leaves time
 * null.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Boost(
    val id: String,
    @SerialName("percent")
    val amount: Int,
    @SerialName("time")
    val time: BoostTime? = null
)
