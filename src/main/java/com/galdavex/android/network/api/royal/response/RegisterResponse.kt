/*
 * Decodes a registration reply in which email is required, while the app hash and affiliate name
 * may be null.
 */
package com.galdavex.android.network.api.royal.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterResponse(
    val email: String,
    @SerialName("app_hash")
    val appHash: String?,
    @SerialName("affiliate_name")
    val affiliateName: String?
)
