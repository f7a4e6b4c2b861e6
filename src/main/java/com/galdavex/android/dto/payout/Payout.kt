/*
 * Models one payout read from JSON with snake_case keys, where the id, method, amount and creation
 * time are required.
 */
package com.galdavex.android.dto.payout

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Instant has no built-in serializer, so decoding createdAt needs a contextual serializer
 * registered in the Json configuration; a missing status becomes UNKNOWN.
 */
@Serializable
data class Payout(
    val id: Int,
    @SerialName("payout_method")
    val payoutMethod: PayoutMethod,
    @SerialName("final_money_amount")
    val finalMoneyAmount: Double,
    val status: PayoutStatus = PayoutStatus.UNKNOWN,
    val currency: String? = null,
    @SerialName("created_at")
    @Contextual
    val createdAt: Instant
) {
    // Paid 5.0 USD payout with id 1 for the given method and creation time.
    constructor(payoutMethod: PayoutMethod, createdAt: Instant) : this(
        1,
        payoutMethod,
        5.0,
        PayoutStatus.PAID,
        "USD",
        createdAt
    )
}
