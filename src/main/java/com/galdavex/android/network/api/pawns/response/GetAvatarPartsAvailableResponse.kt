/*
 * Reads two AvatarPart lists from JSON: the hairstyles key fills hairs, and either list stays null
 * when its key is absent.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.avatar.AvatarPart
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetAvatarPartsAvailableResponse(
    @SerialName("hairstyles")
    val hairs: List<AvatarPart>? = null,
    val faces: List<AvatarPart>? = null
)
