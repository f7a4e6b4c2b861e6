/*
 * One history page; missing keys decode as null items, page 1 and hasMore false.
 */
package com.galdavex.android.dto.balance

import kotlinx.serialization.Serializable

@Serializable
class BalanceHistory(
    val items: List<BalanceHistoryItem>? = null,
    val page: Int = 1,
    val hasMore: Boolean = false
)
