/*
 * Decodes one page of balance history; items default to empty, but meta has no default and is
 * required.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.PageMeta
import com.galdavex.android.dto.balance.BalanceHistoryItem
import kotlinx.serialization.Serializable

@Serializable
data class GetBalanceHistoryResponse(
    val data: List<BalanceHistoryItem> = emptyList(),
    val meta: PageMeta
)
