package com.galdavex.android.network.exceptions

import eq.ApiRequest

/**
 * Code and message are forwarded to ApiException; the reason stays under error.additionalInfo.
 */
public class UnavailableException public constructor(
    statusCode: Int,
    public val error: UnavailableError,
    request: ApiRequest
) : ApiException(
    statusCode = statusCode,
    code = error.code,
    errorMessage = error.message,
    request = request
)
