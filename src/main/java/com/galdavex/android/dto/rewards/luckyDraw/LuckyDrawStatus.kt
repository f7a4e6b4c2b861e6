/*
 * Carries a lucky draw status type with optional day and time fields, serializable and Parcelable.
 */
package com.galdavex.android.dto.rewards.luckyDraw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
