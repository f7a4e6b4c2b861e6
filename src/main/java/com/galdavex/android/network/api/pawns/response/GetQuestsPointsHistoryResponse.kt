/*
 * Decodes one page of points history as raw JSON entries; meta has no default, so it must be
 * present.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.PageMeta
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class GetQuestsPointsHistoryResponse(
    val data: List<JsonElement> = emptyList(),
    val meta: PageMeta,
)
