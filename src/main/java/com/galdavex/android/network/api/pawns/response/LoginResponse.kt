/*
 * Decodes a login reply with a required app hash and access token.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The created key maps to isUserCreated and is false when the reply omits it.
 */
@Serializable
data class LoginResponse(
    @SerialName("app_hash")
    val appHash: String,
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("created")
    val isUserCreated: Boolean = false,
)
