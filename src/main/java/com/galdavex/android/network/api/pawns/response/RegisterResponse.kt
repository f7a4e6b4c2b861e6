/*
 * Decodes a registration reply in which email is a required string, while app_hash and
 * affiliate_name may be null.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterResponse(
    val email: String,
    @SerialName("app_hash") val appHash: String?,
    @SerialName("affiliate_name") val affiliateName: String?,
)
