/*
 * Holds a draw's status, reading the keys description, days_difference and time_left into
 * properties with different names.
 */
package com.galdavex.android.dto.luckyDraw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the defaults: UNKNOWN for type, null for the rest.
 */
@Serializable
@Parcelize
data class LuckyDrawStatus(
    val type: LuckyDrawStatusType = LuckyDrawStatusType.UNKNOWN,
    @SerialName("description")
    val daysDescription: String? = null,
    @SerialName("days_difference")
    val daysDifference: String? = null,
    @SerialName("time_left")
    val timeLeft: Int? = null,
) : Parcelable
