/*
 * Raises a decoded email-verification error as a GlobalException with its code and message. The
 * error object itself is not kept.
 */
package com.galdavex.android.network.exceptions

import io.ktor.client.request.HttpRequest

class VerifyEmailException(
    statusCode: Int,
    error: VerifyEmailError,
    request: HttpRequest,
) : GlobalException(
    statusCode,
    error.code,
    error.message,
    request
)
