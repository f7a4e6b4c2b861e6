/*
 * Decodes a payout record where id, method, amount and created_at are required, status falls back
 * to UNKNOWN and currency to null.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.dto.payout.PayoutStatus
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * createdAt is Contextual, so the Json decoder must have an Instant serializer registered.
 */
@Serializable
data class CreatePayoutResponse(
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
)
