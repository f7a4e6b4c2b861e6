/*
 * Turns a decoded QualificationValidationError into an ApiException.
 */
package com.galdavex.android.network.exceptions

import io.ktor.client.request.HttpRequest

/**
 * The error's code and message go to ApiException, and the whole object stays reachable for
 * detailedMessages.
 */
public class QualificationValidationException public constructor(
    statusCode: Int,
    public val error: QualificationValidationError,
    request: HttpRequest
) : ApiException(
    statusCode,
    error.code,
    error.message,
    request
)
