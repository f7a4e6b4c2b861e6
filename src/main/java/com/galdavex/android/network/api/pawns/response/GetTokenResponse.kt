/*
 * Decodes the "access_token" string of a JSON body into accessToken, via kotlinx.serialization.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetTokenResponse(
    @SerialName("access_token")
    val accessToken: String
)
