/*
 * Holds one hairstyle and one face AvatarPart; the JSON key hairstyle fills hair, and absent keys
 * leave nulls.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.avatar.AvatarPart
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetAvatarPartsSelectedResponse(
    @SerialName("hairstyle")
    val hair: AvatarPart? = null,
    val face: AvatarPart? = null
)
