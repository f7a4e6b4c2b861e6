/*
 * Holds optional face and hairstyle part ids, serialized under face_part_id and hairstyle_part_id;
 * either id may be null.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetAvatarCombinedRequest(
    @SerialName("face_part_id")
    val faceId: Int?,
    @SerialName("hairstyle_part_id")
    val hairId: Int?
)
