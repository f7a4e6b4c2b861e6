package com.galdavex.android.dto.boost

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contains boost time left and total time
 *
 * @property timeLeft potential boost time left
 * @property timeTotal potential boost total time
 */
@Serializable
data class BoostTime(
    @SerialName("time_left")
    val timeLeft: Int,
    @SerialName("time_total")
    val timeTotal: Int
)
