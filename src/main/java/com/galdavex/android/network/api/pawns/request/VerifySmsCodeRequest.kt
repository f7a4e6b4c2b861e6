/*
 * Wraps one SMS verification code, serialized under the verification_code key.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifySmsCodeRequest(
    @SerialName("verification_code")
    val code: String
)
