/*
 * Decodes an optional boost from "data"; having no default, the key is required but may be null.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.boost.Boost
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetBoostResponse(
    @SerialName("data")
    val boost: Boost?
)
