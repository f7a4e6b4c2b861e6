/*
 * Holds a serializable error payload. The no-argument constructor yields message "Unknown" with
 * code UNKNOWN.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val message: String?,
    val code: ErrorCode? = ErrorCode.UNKNOWN
) {
    constructor() : this("Unknown", ErrorCode.UNKNOWN)
}
