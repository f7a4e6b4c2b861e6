/*
 * Wraps the latest advert under a data key, which may be null.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.LatestAdvert
import kotlinx.serialization.Serializable

@Serializable
data class GetLatestAdvertResponse(
    val data: LatestAdvert?
)
