/*
 * Decodes a post visual for use inside this module; imageUrl is read from the image_url key, and
 * both fields default to null.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SocialPostVisual(
    val id: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
)
