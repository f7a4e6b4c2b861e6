/*
 * Decodes a JSON response, reading its deep_link_value key into the nullable deeplinkUrl property.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ValidatePawnsOneLinkResponse(
    @SerialName("deep_link_value") val deeplinkUrl: String?,
)
