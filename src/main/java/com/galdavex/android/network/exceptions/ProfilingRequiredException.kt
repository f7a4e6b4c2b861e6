/*
 * Wraps a ProfilingRequiredError in an ApiException, forwarding its code and message, and getError
 * returns the whole payload.
 */
package com.galdavex.android.network.exceptions

import io.ktor.client.request.HttpRequest

class ProfilingRequiredException(
    statusCode: Int,
    private val error: ProfilingRequiredError,
    request: HttpRequest
) : ApiException(
    statusCode,
    error.code,
    error.message,
    request
) {

    fun getError() = error
}
