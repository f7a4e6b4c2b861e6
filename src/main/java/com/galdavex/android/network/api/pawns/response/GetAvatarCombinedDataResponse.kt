/*
 * Decodes an avatar's hairstyle and face part ids together with its image.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a missing id or image fails decoding.
 */
@Serializable
data class GetAvatarCombinedDataResponse(
    @SerialName("hairstyle_part_id")
    val hairId: Int,
    @SerialName("face_part_id")
    val faceId: Int,
    val image: ApiImage,
)
