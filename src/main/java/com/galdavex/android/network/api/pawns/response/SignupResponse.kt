/*
 * Decodes a signup reply: email must be a non-null string, while appHash and affiliateName, read
 * from snake_case keys, accept null.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignupResponse(
    val email: String,
    @SerialName("app_hash") val appHash: String?,
    @SerialName("affiliate_name") val affiliateName: String?,
)
