/*
 * Decodes a social post reply; image_url and referral_link each fall back to null when missing.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GenerateSocialPostResponse(
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("referral_link") val referralLink: String? = null
)
