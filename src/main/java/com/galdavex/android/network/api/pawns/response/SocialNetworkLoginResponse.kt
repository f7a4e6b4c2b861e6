/*
 * Carries the access token from a social network login; if the created key is absent,
 * isUserCreated decodes as false.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SocialNetworkLoginResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("created") val isUserCreated: Boolean = false,
)
