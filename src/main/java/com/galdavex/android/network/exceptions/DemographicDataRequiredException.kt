package com.galdavex.android.network.exceptions

import io.ktor.client.request.HttpRequest as ApiRequest

/**
 * Takes code and message from the decoded error body to fill ApiException.
 */
class DemographicDataRequiredException(
    statusCode: Int,
    val error: DemographicDataRequiredError,
    request: ApiRequest,
) : ApiException(statusCode, error.code, error.message, request)
