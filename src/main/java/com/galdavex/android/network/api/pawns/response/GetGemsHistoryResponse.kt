/*
 * Holds one page of gem history items together with its page metadata.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.PageMeta
import com.galdavex.android.dto.gems.GemsHistoryItem
import kotlinx.serialization.Serializable

/**
 * An absent data field gives an empty list, but meta has no default, so decoding fails without it.
 */
@Serializable
data class GetGemsHistoryResponse(
    val data: List<GemsHistoryItem> = emptyList(),
    val meta: PageMeta,
)
