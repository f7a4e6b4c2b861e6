package com.galdavex.android.network.exceptions

import eq.ApiRequest

/**
 * Unlike the phone exception, this does not keep the error after reading code and message.
 */
class VerifyEmailException(
    statusCode: Int,
    error: VerifyEmailError,
    request: ApiRequest,
) : GlobalException(
    statusCode = statusCode,
    errorCode = error.code,
    errorMessage = error.message,
    request = request
)
