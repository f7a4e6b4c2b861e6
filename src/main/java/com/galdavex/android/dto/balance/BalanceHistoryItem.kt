/*
 * Single balance history entry; only id is required when decoding.
 */
package com.galdavex.android.dto.balance

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BalanceHistoryItem(
    val id: String,
    val text: String = "",
    val amount: Double = 0.0,
    @SerialName("created_at") val createdAt: @Contextual Instant? = null,
)
