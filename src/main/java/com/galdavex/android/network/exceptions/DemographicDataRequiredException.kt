/*
 * Exception carrying a parsed DemographicDataRequiredError, whose code and message are passed on
 * to ApiException.
 */
package com.galdavex.android.network.exceptions

import io.ktor.client.request.HttpRequest

class DemographicDataRequiredException(
    statusCode: Int,
    val error: DemographicDataRequiredError,
    request: HttpRequest,
) : ApiException(statusCode, error.code, error.message, request)
