/*
 * Decodes the wait in seconds before phone verification can be retried, plus optional error text.
 */
package com.galdavex.android.network.exceptions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPhoneVerificationTimer(
    @SerialName("available_in")
    val availableInSeconds: Int,
    @SerialName("error_text")
    val errorText: String? = null,
)
