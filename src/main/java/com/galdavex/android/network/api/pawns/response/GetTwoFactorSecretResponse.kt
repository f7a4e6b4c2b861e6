/*
 * Holds the two-factor secret decoded from the JSON field secret_key.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetTwoFactorSecretResponse(
    @SerialName("secret_key") val secretKey: String
)
