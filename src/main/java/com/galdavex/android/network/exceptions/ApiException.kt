/*
 * Base exception for failed API calls, keeping the HTTP status code, optional backend error code,
 * message and originating request.
 */
package com.galdavex.android.network.exceptions

import com.galdavex.android.dto.ErrorCode
import io.ktor.client.request.HttpRequest

open class ApiException(
    val statusCode: Int,
    val backendCode: ErrorCode?,
    override val message: String?,
    val request: HttpRequest
) : Exception(message) {
    /**
     * A missing backend code prints as null.
     */
    override fun toString(): String {
        return "ApiErrorException(request=$request) error: ${backendCode?.name} : $message"
    }
}
