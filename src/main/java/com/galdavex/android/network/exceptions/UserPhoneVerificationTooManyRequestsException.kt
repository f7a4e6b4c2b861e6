package com.galdavex.android.network.exceptions

import eq.ApiRequest

/**
 * Keeps the whole error so callers can read the wait time in additionalInfo.
 */
class UserPhoneVerificationTooManyRequestsException(
    statusCode: Int,
    val error: UserPhoneVerificationTooManyRequestsError,
    request: ApiRequest
) : GlobalException(
    statusCode = statusCode,
    errorCode = error.code,
    errorMessage = error.message,
    request = request
)
