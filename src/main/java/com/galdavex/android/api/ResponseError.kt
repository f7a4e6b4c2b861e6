/*
 * Top-level error body shape, with the ApiError under an error key.
 */
package com.galdavex.android.api

internal data class ResponseError(val error: ApiError)
