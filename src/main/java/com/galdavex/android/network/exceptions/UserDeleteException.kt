/*
 * Turns a decoded UserDeleteError into an exception.
 */
package com.galdavex.android.network.exceptions

import io.ktor.client.request.HttpRequest

/**
 * Unlike the other wrappers, this extends GlobalException instead of ApiException and passes along
 * the error's code and message.
 */
public class UserDeleteException public constructor(
    statusCode: Int,
    public val error: UserDeleteError,
    request: HttpRequest
) : GlobalException(
    statusCode,
    error.code,
    error.message,
    request
)
