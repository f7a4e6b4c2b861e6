package com.galdavex.android.network.exceptions

import eq.ApiRequest

/**
 * Derives from GlobalException, not ApiException; code and message come from error.
 */
public class UserDeleteException public constructor(
    statusCode: Int,
    public val error: UserDeleteError,
    request: ApiRequest
) : GlobalException(
    statusCode = statusCode,
    code = error.code,
    errorMessage = error.message,
    request = request
)
