/*
 * Serializable lottery status whose serialized keys description, days_difference and time_left map
 * onto differently named properties; a missing type falls back to UNKNOWN.
 */
package com.galdavex.android.dto.quests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestsLotteryStatus(
    val type: QuestsLotteryStatusType = QuestsLotteryStatusType.UNKNOWN,
    @SerialName("description") val daysDescription: String? = null,
    @SerialName("days_difference") val daysDifference: String? = null,
    @SerialName("time_left") val timeLeft: Int? = null,
)
