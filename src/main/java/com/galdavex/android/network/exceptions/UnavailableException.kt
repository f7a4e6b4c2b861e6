/*
 * Turns a decoded UnavailableError into an ApiException.
 */
package com.galdavex.android.network.exceptions

import io.ktor.client.request.HttpRequest

/**
 * Callers read the reason through error.additionalInfo, since ApiException receives only code and
 * message.
 */
public class UnavailableException public constructor(
    statusCode: Int,
    public val error: UnavailableError,
    request: HttpRequest
) : ApiException(
    statusCode,
    error.code,
    error.message,
    request
)
