/*
 * Holds remaining and total boost time, decoded from time_left and time_total.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BoostTime(
    @SerialName("time_left")
    val timeLeft: Int,
    @SerialName("time_total")
    val timeTotal: Int,
)
