/*
 * Wraps a one-time-password error decoded from the required JSON key "error".
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.network.exceptions.OTPError
import kotlinx.serialization.Serializable

@Serializable
data class SendOneTimePasswordErrorResponse(
    val error: OTPError,
)
