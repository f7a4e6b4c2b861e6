package com.galdavex.android.network.exceptions

import request.ApiRequest

/**
 * Passes the error's code and message up, and keeps the whole body for callers.
 */
class OTPException(
    statusCode: Int,
    private val error: OTPError,
    request: ApiRequest
) :
    GlobalException(statusCode, code = error.code, message = error.message, request = request) {

    /**
     * Gives callers additional_info, which the base exception does not carry.
     */
    fun getError() = error
}
