/*
 * Exception carrying a parsed GenericErrorMessageError, whose code and message are passed on to
 * ApiException.
 */
package com.galdavex.android.network.exceptions

import io.ktor.client.request.HttpRequest

class GenericErrorMessageException(
    statusCode: Int,
    val error: GenericErrorMessageError,
    request: HttpRequest,
) : ApiException(statusCode, error.code, error.message, request)
