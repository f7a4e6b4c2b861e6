/*
 * Serializable avatar part keyed by id; image is null when omitted.
 */
package com.galdavex.android.dto.avatar

import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.Serializable

@Serializable
data class AvatarPart(
    val id: Int,
    val image: ApiImage? = null,
)
