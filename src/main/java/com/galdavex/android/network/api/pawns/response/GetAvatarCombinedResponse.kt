/*
 * Wraps one ApiImage under data; a missing key leaves it null.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.Serializable

@Serializable
internal data class GetAvatarCombinedResponse(
    val data: ApiImage? = null
)
