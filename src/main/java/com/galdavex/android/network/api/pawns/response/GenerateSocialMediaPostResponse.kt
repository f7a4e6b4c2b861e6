/*
 * Deserializes an image URL and referral link, both nullable, defaulting to null when the key is
 * absent.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenerateSocialMediaPostResponse (
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("referral_link") val referralLink: String? = null,
)
