package com.galdavex.android.network.exceptions

import eq.b_2

/**
 * Only the error's code and message reach GlobalException. The additionalInfo field is not
 * forwarded.
 */
class VerifySmsException(
    code: Int,
    error: VerifySmsError,
    request: b_2
) : GlobalException(
    code = code,
    errorCode = error.code,
    message = error.message,
    request = request
)
