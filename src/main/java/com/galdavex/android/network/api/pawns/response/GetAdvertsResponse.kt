/*
 * Decodes adverts under "data"; an absent key gives an empty list.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.Advert
import kotlinx.serialization.Serializable

@Serializable
internal data class GetAdvertsResponse(
    val data: List<Advert>? = emptyList(),
)
