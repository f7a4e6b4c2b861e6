/*
 * Decodes the required integer JSON key available_in into availableInSeconds for an SMS
 * verification reply.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendSmsVerificationResponse(
    @SerialName(value = "available_in")
    val availableInSeconds: Int,
)
