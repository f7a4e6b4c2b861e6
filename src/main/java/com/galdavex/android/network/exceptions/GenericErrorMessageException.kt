package com.galdavex.android.network.exceptions

import request.ApiRequest

/**
 * Copies the error body's code and message into ApiException's fields.
 */
class GenericErrorMessageException(
    statusCode: Int,
    val error: GenericErrorMessageError,
    request: ApiRequest,
) : ApiException(statusCode = statusCode, backendCode = error.code, message = error.message, request)
