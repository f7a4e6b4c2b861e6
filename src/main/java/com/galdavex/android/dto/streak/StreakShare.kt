/*
 * Pairs two ApiImage values, read from the serialized keys image_small and image_big, as small and
 * big.
 */
package com.galdavex.android.dto.streak

import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StreakShare(
    @SerialName("image_small")
    val small: ApiImage,

    @SerialName("image_big")
    val big: ApiImage,
)
