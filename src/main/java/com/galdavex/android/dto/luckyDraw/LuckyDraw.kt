package com.galdavex.android.dto.luckyDraw

import android.os.Parcelable
import com.galdavex.android.dto.quests.QuestsLotteryDetails
import java.time.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A lucky draw (the "lottery" of a win). Only id is required, as in the quests lottery of the other
 * generation (QuestsLottery), whose keys the shared fields take: "ticket_price" is the gems one
 * entry costs, "tickets_count" the entries the user holds, "finished_at" the draw's time (shown over
 * its winners). loadedAt, like Win.lastRefreshedAt, is
 * the time of decoding, from which status.timeLeft counts down.
 */
@Serializable
@Parcelize
data class LuckyDraw(
    val id: Int,
    val status: LuckyDrawStatus = LuckyDrawStatus(),
    val prize: LuckyDrawPrize? = null,
    /** The draw's prizes in place order (the draw screen lists them). */
    val prizes: List<LuckyDrawPrize> = emptyList(),
    /** The entries sold to all users, out of [totalTickets] the draw sells. */
    @SerialName("sold_tickets")
    val soldTickets: Int = 0,
    @SerialName("total_tickets")
    val totalTickets: Int = 0,
    val details: QuestsLotteryDetails? = null,
    @SerialName("how_it_works")
    val howItWorks: List<LuckyDrawHowItWorksItem> = emptyList(),
    @SerialName("ticket_price")
    val entryCost: Int = 0,
    @SerialName("tickets_count")
    val entries: Int? = null,
    val winners: List<LuckyDrawWinner> = emptyList(),
    @SerialName("finished_at")
    val finishedAt: @Contextual Instant? = null,
    val loadedAt: Long = System.currentTimeMillis(),
) : Parcelable {
    /** The draw is over and its winners are known (RewardsWinsHandler's loss dialog reads it). */
    val isFinished: Boolean get() = status.type == LuckyDrawStatusType.FINISHED
}
