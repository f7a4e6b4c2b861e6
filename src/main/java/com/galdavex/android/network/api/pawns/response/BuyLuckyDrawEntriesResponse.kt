/*
 * Wraps the lucky draw returned after buying entries; decoding fails when the data key is missing.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.luckyDraw.LuckyDraw
import kotlinx.serialization.Serializable

@Serializable
internal data class BuyLuckyDrawEntriesResponse(
    val data: LuckyDraw,
)
