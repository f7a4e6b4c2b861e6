/*
 * Wraps an OTPError in a GlobalException, and getError returns the full payload, including its
 * additional info.
 */
package com.galdavex.android.network.exceptions

import io.ktor.client.request.HttpRequest

class OTPException(
    statusCode: Int,
    private val error: OTPError,
    request: HttpRequest
) :
    GlobalException(statusCode, error.code, error.message, request) {

    fun getError() = error
}
