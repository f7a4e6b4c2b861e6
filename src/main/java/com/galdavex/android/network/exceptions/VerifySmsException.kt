/*
 * Turns a decoded VerifySmsError into a GlobalException, passing on its code and message but not
 * its additional info.
 */
package com.galdavex.android.network.exceptions

import io.ktor.client.request.HttpRequest

class VerifySmsException(
    statusCode: Int,
    error: VerifySmsError,
    request: HttpRequest
) : GlobalException(
    statusCode,
    error.code,
    error.message,
    request
)
