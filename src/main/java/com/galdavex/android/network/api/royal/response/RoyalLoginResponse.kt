/*
 * Holds the access token read from the access_token field of a login response.
 */
package com.galdavex.android.network.api.royal.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoyalLoginResponse(
    @SerialName("access_token")
    val accessToken: String,
)
