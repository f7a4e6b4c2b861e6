/*
 * Raises a decoded phone-verification error as a GlobalException with its code and message, and
 * keeps the whole error so the timer stays reachable.
 */
package com.galdavex.android.network.exceptions

import io.ktor.client.request.HttpRequest

class UserPhoneVerificationTooManyRequestsException(
    statusCode: Int,
    val error: UserPhoneVerificationTooManyRequestsError,
    request: HttpRequest
) : GlobalException(
    statusCode,
    error.code,
    error.message,
    request
)
