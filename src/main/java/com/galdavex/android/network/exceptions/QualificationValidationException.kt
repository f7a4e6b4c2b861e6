package com.galdavex.android.network.exceptions

import eq.ApiRequest

/**
 * Code and message are forwarded to ApiException; detailed messages stay on error.
 */
public class QualificationValidationException public constructor(
    statusCode: Int,
    public val error: QualificationValidationError,
    request: ApiRequest
) : ApiException(
    statusCode = statusCode,
    code = error.code,
    errorMessage = error.message,
    request = request
)
