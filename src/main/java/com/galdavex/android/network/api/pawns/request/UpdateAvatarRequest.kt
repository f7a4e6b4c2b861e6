/*
 * Serializable avatar update body sending faceId as face_part_id and hairId as hairstyle_part_id,
 * both required integers.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAvatarRequest(
    @SerialName("face_part_id")
    val faceId: Int,
    @SerialName("hairstyle_part_id")
    val hairId: Int
)
