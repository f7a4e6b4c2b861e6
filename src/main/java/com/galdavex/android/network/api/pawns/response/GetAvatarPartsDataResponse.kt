/*
 * Pairs the avatar object with available_parts, decoding each into its own nested response type;
 * either stays null if its key is missing.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetAvatarPartsDataResponse(
    @SerialName("avatar")
    val selected: GetAvatarPartsSelectedResponse? = null,
    @SerialName("available_parts")
    val available: GetAvatarPartsAvailableResponse? = null
)
