package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.grid.GridItem
import kotlinx.serialization.Serializable

/**
 * When the key is absent, data decodes as an empty list, never null.
 */
@Serializable
internal data class GetGatedOffers(
    val data: List<GridItem> = emptyList(),
)
