/*
 * Decodes a phone verification error body; its required "error" key is read as
 * UserPhoneVerificationTooManyRequestsError, with no default.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.network.exceptions.UserPhoneVerificationTooManyRequestsError
import kotlinx.serialization.Serializable

@Serializable
data class UserPhoneVerificationErrorResponse(
    val error: UserPhoneVerificationTooManyRequestsError,
)
