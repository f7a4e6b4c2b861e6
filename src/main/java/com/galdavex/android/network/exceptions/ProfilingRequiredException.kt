package com.galdavex.android.network.exceptions

import request.ApiRequest

/**
 * Raised as an ApiException, with the code and message taken from the body.
 */
class ProfilingRequiredException(
    statusCode: Int,
    private val error: ProfilingRequiredError,
    request: ApiRequest
) : ApiException(
    statusCode = statusCode,
    code = error.code,
    message = error.message,
    request = request
) {

    /**
     * Callers read the profiling amount and hash through this returned error.
     */
    fun getError() = error
}
