/*
 * Models one quests lottery decoded from JSON with kotlinx.serialization, nesting status, item,
 * prize and optional details objects. Several JSON keys map to different property names, such as
 * ticket_price to pointsRequiredPerTicket.
 */
package com.galdavex.android.dto.quests

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so a payload without it fails to decode. Any other absent key takes its
 * default, such as UNKNOWN for type.
 */
@Serializable
data class QuestsLottery(
    val id: Int,
    val type: QuestsLotteryType = QuestsLotteryType.UNKNOWN,
    val status: QuestsLotteryStatus = QuestsLotteryStatus(),
    val item: QuestsLotteryItem = QuestsLotteryItem(),
    val prize: QuestsLotteryPrize = QuestsLotteryPrize(),
    val details: QuestsLotteryDetails? = null,
    @SerialName("ticket_price") val pointsRequiredPerTicket: Int = 0,
    @SerialName("tickets_count") val ticketsHaveAlready: Int = 0,
    @SerialName("participation_status")
    val participationStatus: QuestsLotteryParticipationStatus = QuestsLotteryParticipationStatus.UNKNOWN,
    @SerialName("winner_tickets") val winners: List<String> = emptyList(),
    // Serialized through a serializer registered in the serializers module
    @SerialName("finished_at") val finishedAt: @Contextual Instant? = null,
)
