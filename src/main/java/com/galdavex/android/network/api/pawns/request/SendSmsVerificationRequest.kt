/*
 * Wraps one phone number string, serialized under the JSON key phone_number.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendSmsVerificationRequest(
    @SerialName("phone_number") val phoneNumber: String,
)
