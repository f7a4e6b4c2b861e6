/*
 * Decodes one post visual; both fields may be absent, and the JSON key image_url fills imageUrl.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialMediaPostVisual(
    val id: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
)
